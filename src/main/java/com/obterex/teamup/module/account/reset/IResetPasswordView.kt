/*
 * Declares the callback through which a reset attempt's status code reaches the screen.
 */
package com.obterex.teamup.module.account.reset

import com.obterex.teamup.base.IBaseView

interface IResetPasswordView : IBaseView {
    fun resetPasswordResult(status: Int)
}
