/*
 * Receives the server's status for the email that was just checked.
 */
package com.obterex.teamup.module.account.forget

import com.obterex.teamup.base.IBaseView

interface IForgetPasswordView: IBaseView {
    fun checkEmailStatus(status: Int, email: String)
}
