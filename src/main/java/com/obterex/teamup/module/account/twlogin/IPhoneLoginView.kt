package com.obterex.teamup.module.account.twlogin

import com.obterex.teamup.base.IBaseView

interface IPhoneLoginView : IBaseView {
    fun onImSignComplete()

    /**
     * The account is already saved when this is called.
     */
    fun onLoginSuccess()

    /**
     * keyUuid is the key the login request sends with the code.
     */
    fun onSmsCodeSent(keyUuid: String)

    fun onSmsCodeSendFailed()
}
