package com.obterex.teamup.module.account.register

import com.obterex.teamup.base.IBaseView

interface RegisterViewContract : IBaseView {
    /**
     * The account is already saved when this is called.
     */
    fun onLoginSuccess()

    /**
     * code 0: the address can be used; 1: it is taken.
     */
    fun onEmailChecked(code: Int)

    /**
     * type 1: log in with the token; 2: register the account; 4: log in with its password.
     */
    fun onThirdEmailChecked(type: Int, email: String?, token: String?)

    fun onSignReceived(sign: String)
}
