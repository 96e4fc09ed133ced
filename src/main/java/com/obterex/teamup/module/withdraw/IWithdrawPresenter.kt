/*
 * Declares the single withdrawal request that a withdraw-screen presenter must issue.
 */
package com.obterex.teamup.module.withdraw

import com.obterex.teamup.base.IBasePresenter

interface IWithdrawPresenter : IBasePresenter {

    fun withdraw(amount: Float, keyUuid: String, payPalAccount: String, verifyCode: String)
}
