/*
 * Sends payment requests through BaseRequest.request and reports each result to the injected
 * IPaymentView. Normal and quick order creation pass the pay type through unchanged, so the view
 * can tell which flow finished. Known business error codes also raise a toast through checkError.
 * The other calls fetch the account balance, a payment check result for an order number, and skill
 * details.
 */
package com.obterex.teamup.module.product.payment

import com.obterex.teamup.R
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.usercenter.bean.AccountBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR

import javax.inject.Inject

import okhttp3.RequestBody

class PaymentPresenter @Inject constructor(val view: IPaymentView) : IPaymentPresenter {


    /**
     * Only the three codes in the companion object raise a toast here. Any other code is ignored
     * and shows nothing.
     */
    private fun checkError(it: BaseStatusBean) {
        when (it.code) {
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

            }
        }
    }

    override fun createOrder(body: RequestBody, payType: String) {
        BaseRequest.request(
            ManagerFunctionApi.mOrderApi.createOrder(body), view,
            {
                view.createOrderStatus(true, it, payType)
            },
            {
                view.createOrderStatus(false, it, payType)
                // Runs after the view has already received false together with the failing bean.
                checkError(it)
            },
            {
                // This callback has no response bean, so the view receives null together with
                // false.
                view.createOrderStatus(false, null, payType)
            }, false
        )
    }

    /**
     * Uses the same three callbacks as createOrder. Only the API endpoint differs.
     */
    override fun createQuickOrder(body: RequestBody, payType: String) {
        BaseRequest.request(
            ManagerFunctionApi.mOrderApi.createQuickOrder(body), view,
            {
                view.createOrderStatus(true, it, payType)
            },
            {
                view.createOrderStatus(false, it, payType)
                checkError(it)
            },
            {
                view.createOrderStatus(false, null, payType)
            }, false
        )
    }

    override fun getPaymentBalance() {
        BaseRequest.request<AccountBean>(
            ManagerFunctionApi.mIMeFunctionApi.getAccountInfo(), view, {
                view.showAccountData(it.data)
            }, { }
        )
    }

    /**
     * When the check fails, the view is told false. The loading dialog is turned off by the named
     * argument.
     */
    override fun paymentCheck(orderNo: String?) {
        BaseRequest.request<PaymentCheckBean>(
            ManagerFunctionApi.mOrderApi.paymentCheck(orderNo), view, {
                view.showPaymentStatus(it.data)
            }, { view.showPaymentStatus(false) }, loadingDialog = false
        )
    }

    override fun getSkillInfo(skillId: Int) {
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.getSkillDetail(skillId), view, {
                // Uses it!!, so a null bean here throws. Both failure callbacks only hide loading
                // and never call showSkillInfo.
                view.showSkillInfo(it!!)
            }, { view.hideLoading() }, { view.hideLoading() }
        )
    }

    /**
     * Server business error codes. PaymentRepository imports them for its own error mapping.
     */
    companion object {
        const val RESPONSE_INSUFFICIENT_BALANCE_CODE = 701
        const val RESPONSE_SKILL_OFFLINE_CODE = 721
        const val RESPONSE_REJECTED_BY_MASTER = 433
    }

}
