/*
 * Declares the presenter call that takes the reset form's values and submits a password reset.
 */
package com.obterex.teamup.module.account.reset

import com.obterex.teamup.base.IBasePresenter

interface IResetPasswordPresenter : IBasePresenter {
    fun resetPassword(
        email: String?,
        newPassword: String,
        confirmPwd: String,
        verifyCode: String?,
        uuid: String?
    )
}
