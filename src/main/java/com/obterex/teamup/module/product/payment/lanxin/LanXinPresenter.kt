/*
 * Sends a LanXin payment request through the app's network layer and passes the outcome to the
 * view. payForLanXin packs its arguments into a form map, picks one of two gateway URLs from
 * ApiHostHelper.isOnline, and routes each of BaseRequest's three callbacks to showPaymentResult.
 */
package com.obterex.teamup.module.product.payment.lanxin

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.product.payment.PaymentConstants
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

class LanXinPresenter @Inject constructor(val view: ILanXinPaymentView) : ILanXinPresenter {

    override fun payForLanXin(
        merchantId: String, respondType: String,
        checkValue: String, timeStamp: String,
        version: String, merchantOrder: String,
        amt: String, itemDesc: String, loginType: String,
    ) {
        // Keys use the gateway's field names. The email comes from the logged-in user info and
        // becomes an empty string when there is no user or no email.
        val params = hashMapOf(
            "MerchantID" to merchantId,
            "RespondType" to respondType,
            "CheckValue" to checkValue,
            "TimeStamp" to timeStamp,
            "Version" to version,
            "MerchantOrderNo" to merchantOrder,
            "Amt" to amt,
            "ItemDesc" to itemDesc,
            "loginType" to loginType,
            "email" to ConstantsGlobal.userInfo?.email.orEmpty()
        )

        val url = if (ApiHostHelper.isOnline) PaymentConstants.pay_url_for_lan_xin_online else PaymentConstants.pay_url_for_lan_xin

        // On success, the response body is passed with an empty error. A business failure or a
        // request error sends status false, an empty result and that failure's message.
        BaseRequest.request(ManagerFunctionApi.mNotObteRexApi.payForLanXin(url, params), view, onHandleSuccessCustom = {
            view.showPaymentResult(true, it, "")
        }, onHandleBizFail = {
            view.showPaymentResult(false, "", it.msg)
        }, onHandleErrorCustom = {
            view.showPaymentResult(false, "", it.message)
        })
    }
}
