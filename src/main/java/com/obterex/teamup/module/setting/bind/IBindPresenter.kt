/*
 * The calls the bind screen makes: load linked-account info, bind or unbind each login type, and
 * pass activity results on to the login flows.
 */
package com.obterex.teamup.module.setting.bind

import android.content.Intent

import com.obterex.teamup.base.IBasePresenter
import com.obterex.teamup.module.account.ThirdLoginHelper

interface IBindPresenter : IBasePresenter {

    fun getThirdLoginInfo()

    fun unbind(loginType: ThirdLoginHelper.ThirdLoginType)

    fun facebookBind()

    fun googleBind()

    fun lineBind()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
