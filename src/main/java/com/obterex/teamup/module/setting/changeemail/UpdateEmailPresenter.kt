/*
 * Asks the server about an email address and reports through a callback whether it can be used.
 */
package com.obterex.teamup.module.setting.changeemail

import com.obterex.teamup.base.IBasePresenter
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

import javax.inject.Inject

class UpdateEmailPresenter @Inject constructor(val view: IBaseView): IBasePresenter {


    fun checkEmail(email:String,onResult: (Boolean)-> Unit){
        val observable = ManagerFunctionApi.mLoginApi.getEmail(email)
        BaseRequest.request(observable, view, {
            // A data value of 1 yields false, which the fragment shows as an existing email; any
            // other value, such as 0, yields true.
            onResult.invoke(it.data!=1)
        }, {})
    }
}
