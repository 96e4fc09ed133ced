/*
 * Presenter side of forgot-password: it checks an email, then routes to password reset.
 */
package com.obterex.teamup.module.account.login

import com.obterex.teamup.base.IBasePresenter

interface IForgetPasswordPresenter : IBasePresenter {
    fun checkEmail(email: String)
    fun goResetPassword(email: String, verifySign: String?, verifyCode: String?)
}
