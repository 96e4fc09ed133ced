/*
 * Operations a login screen asks of its presenter: sending SMS codes, and phone, email and
 * third-party sign-ins, each tagged with a registerEntry code. It also fetches the IM signature,
 * which BaseLoginActivity requests from loginStatusSuccess.
 */
package com.obterex.teamup.module.account.login

import android.content.Intent

import com.obterex.teamup.base.IBasePresenter

interface IBaseLoginPresenter: IBasePresenter {
    fun sendSmsCode(phoneNum: String, ticket: String?, rand: String?)
    fun facebookLogin(registerEntry: Int)
    fun googleLogin(registerEntry: Int)
    fun lineLogin(registerEntry: Int)
    fun login(keyUuid: String, phoneNum: String, verifyCode: String, registerEntry: Int)
    fun getImSign(isNewRegistration: Boolean)
    fun emailLogin(email: String, keyUuid: String, verifyCode: String, registerEntry: Int)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun checkVerificationSwitch()
    fun twitterLogin(registerEntry: Int)
}
