/*
 * Wraps the order, skill, profile and wallet requests in callback form, without passing a view to
 * BaseRequest. Each method hands its single callback either the result or null, so null is the
 * only failure signal callers receive. Only createOrder shows toasts: it maps the presenter's
 * error codes to messages and falls back to a generic payment error.
 */
package com.obterex.teamup.module.product.payment

import com.obterex.teamup.R
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.home.bean.MasterQueryBean
import com.obterex.teamup.module.product.payment.PaymentPresenter.Companion.RESPONSE_INSUFFICIENT_BALANCE_CODE
import com.obterex.teamup.module.product.payment.PaymentPresenter.Companion.RESPONSE_REJECTED_BY_MASTER
import com.obterex.teamup.module.product.payment.PaymentPresenter.Companion.RESPONSE_SKILL_OFFLINE_CODE
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.module.wallet.WalletAccount
import com.obterex.teamup.module.wallet.WalletAccountBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR

import okhttp3.RequestBody

class PaymentRepository {

    /**
     * onSuccess also receives null on both failure paths, so callers must treat null as a failure
     * despite the name.
     */
    fun createOrder(body: RequestBody, onSuccess: (bean: PaymentBean?) -> Unit) {
        BaseRequest.request(
            ManagerFunctionApi.mOrderApi.createOrder(body),
            {
                onSuccess.invoke(it)
            },
            { resp ->
                when (resp.code) {
                    RESPONSE_INSUFFICIENT_BALANCE_CODE -> {
                        ToastUtil.showToast(RR.getString(R.string.payment_insufficient_balance))

                    }
                    RESPONSE_SKILL_OFFLINE_CODE -> {
                        ToastUtil.showToast(RR.getString(R.string.skill_offline))

                    }
                    RESPONSE_REJECTED_BY_MASTER -> {
                        ToastUtil.showToast(RR.getString(R.string.order_rejected))
                    }
                    else -> {
                        // Unlike PaymentPresenter.checkError, an unknown code still shows a
                        // generic payment error here.
                        ToastUtil.showToast(RR.getString(R.string.payment_error))
                    }
                }
                // The toast is shown first, and then the callback signals failure with null.
                onSuccess.invoke(null)
            },
            {
                onSuccess.invoke(null)
            }
        )
    }

    fun getSkillInfo(skillId: Int, onSuccess: (bean: MasterQueryBean?) -> Unit) {
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.getSkillDetail(skillId),
            {
                // Passes the response object itself, whereas getUserInfo and getBalance unwrap its
                // data field.
                onSuccess.invoke(it)
            },
            { onSuccess.invoke(null) },
            { onSuccess.invoke(null) }
        )
    }

    fun getUserInfo(userId: String, onSuccess: (bean: UserInfo?) -> Unit) {
        BaseRequest.request(
            ManagerFunctionApi.mProfileApi.getMasterDetail(userId),
            {
                // Passes it.data, which may itself be null even when the request succeeds.
                onSuccess.invoke(it.data)
            },
            { onSuccess.invoke(null) },
            { onSuccess.invoke(null) }
        )
    }


    fun getBalance(onSuccess: (bean: WalletAccount?) -> Unit) {
        // The explicit type argument makes the callback receive WalletAccountBean, whose data is a
        // WalletAccount.
        BaseRequest.request<WalletAccountBean>(
            ManagerFunctionApi.mWalletApi.getWalletAccount(),
            {
                onSuccess.invoke(it.data)
            },
            { onSuccess.invoke(null) },
            { onSuccess.invoke(null) }
        )
    }

}
