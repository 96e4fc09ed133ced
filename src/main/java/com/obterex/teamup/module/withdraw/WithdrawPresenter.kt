/*
 * Submits a withdrawal through the API and hands the response to the injected IWithdrawView, whose
 * showWithdrawStatus presents the result.
 */
package com.obterex.teamup.module.withdraw

import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

class WithdrawPresenter @Inject constructor(val view: IWithdrawView) : IWithdrawPresenter {

    override fun withdraw(amount: Float, keyUuid: String, payPalAccount: String, verifyCode: String) {
        // The four fields become one map body; the first two callbacks both forward their argument
        // to showWithdrawStatus, and the last callback does nothing.
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.withdraw(
                BaseRequest.makeRequestBody(hashMapOf(
                    "amount" to amount,
                    "keyUuid" to keyUuid,
                    "payPalAccount" to payPalAccount,
                    "verifyCode" to verifyCode
                ))
            ), view, { s ->
                view.showWithdrawStatus(s!!)
            },{ bean ->
                view.showWithdrawStatus(bean)
            },{})
    }
}
