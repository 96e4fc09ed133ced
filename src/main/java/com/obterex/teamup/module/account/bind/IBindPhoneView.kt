/*
 * Callbacks the bind presenter uses to report binding, SMS-code and IM-signature outcomes.
 */
package com.obterex.teamup.module.account.bind

import com.obterex.teamup.base.IBaseView

interface IBindPhoneView: IBaseView {

    fun loginStatusSuccess()

    fun showSmsCode(keyUuid: String)

    fun showSmsCodeFail()

    fun showImSign()
}
