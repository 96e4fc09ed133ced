/*
 * Asks the login API whether an email is already registered and reports the outcome to the view's
 * bindEmailResult.
 */
package com.obterex.teamup.module.account.login.email

import com.obterex.teamup.module.account.login.BaseLoginPresenter
import com.obterex.teamup.module.account.login.IBaseLoginView
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

class EmailActionPresenter @Inject constructor(view: IBaseLoginView) : BaseLoginPresenter(view) {
    fun checkEmailExist(email: String?) {
        // On success the response data is passed on as the result; on a business failure the error
        // code is passed instead, so both arrive on the same channel.
        BaseRequest.request(
            ManagerFunctionApi.mLoginApi.getEmail(email),
            view,
            onHandleSuccessCustom = {
                view.bindEmailResult(it.data)
            },
            onHandleBizFail = {
                view.bindEmailResult(it.code)
            }
        )
    }
}
