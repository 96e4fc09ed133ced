package com.obterex.teamup.module.account.thirdregister

import com.obterex.teamup.base.IBaseView

interface ThirdRegisterViewContract : IBaseView {
    /**
     * The new account is already saved when this is called.
     */
    fun onRegisterSuccess()

    fun onSignReceived(sign: String)
}
