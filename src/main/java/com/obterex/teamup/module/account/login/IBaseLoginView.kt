/*
 * Callbacks the login presenter makes on its screen. loginStatusSuccess, followed by showImSign,
 * drives the navigation after login in BaseLoginActivity.
 */
package com.obterex.teamup.module.account.login

import android.app.Activity

import com.obterex.teamup.base.IBaseView

interface IBaseLoginView : IBaseView {
    fun showImSign(isNewRegistration: Boolean)

    fun getActivity(): Activity

    fun loginStatusSuccess(isNewRegistration: Boolean, channel: LoginChannel)

    fun showSmsCode(keyUuid: String)

    fun bindEmailResult(code: Int)

    fun verifyCodeResult(code: Int)

    fun checkVerificationSwitchResult(close: Boolean)

    fun showSmsCodeFail(checkSmsCodeStatus: Boolean)
}
