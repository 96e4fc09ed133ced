/*
 * Sends phone-change and SMS-code requests through the login API and turns each outcome into
 * toasts and calls on the injected view. Each method puts its arguments into a map of form fields,
 * wraps it with BaseRequest.makeRequestBody and hands the request and the view to
 * BaseRequest.request. That call takes three callbacks: one for success, one that receives a
 * response carrying a code and message, and a third with no argument. A successful change posts a
 * login-status event and then closes the view. Both failure callbacks of the SMS request end by
 * calling view.showSmsCodeFail.
 */
package com.obterex.teamup.module.setting.phonechange.presenter

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.setting.phonechange.view.IPhoneChangeView
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR
import javax.inject.Inject

class PhoneChangePresenter @Inject constructor(
    val view: IPhoneChangeView
) : IPhoneChangePresenter {
    override fun changePhone(keyUuid: String, phoneNumber: String, verifyCode: String) {
        val request = ManagerFunctionApi.mLoginApi
            .changePhone(
                BaseRequest.makeRequestBody(
                    hashMapOf(
                        Pair("keyUuid", keyUuid),
                        Pair("phoneNumber", phoneNumber),
                        Pair("verifyCode", verifyCode)
                    )
                )
            )
        BaseRequest.request(request, view, {
            ToastUtil.showToast(RR.getString(R.string.bind_success))
            FunEventBus.loginStatusChange().post(LoginStatusEvent("update"))
            // The "update" login-status event is posted before view.finish(), so it goes out while
            // this screen is still open.
            view.finish()
        }, {
            // Codes become messages: 434 shows the number-in-use text and 618 the wrong-code text.
            // Any other code, and the third callback, show the generic modify-failure text.
            when (it.code) {
                434 -> {
                    ToastUtil.showToast(RR.getString(R.string.phone_number_is_used))
                }
                618 -> {
                    ToastUtil.showToast(RR.getString(R.string.verify_code_error))
                }
                else -> {
                    ToastUtil.showToast(RR.getString(R.string.modify_fail))
                }
            }
        }, { ToastUtil.showToast(RR.getString(R.string.modify_fail)) })
    }

    override fun sendSmsCode(phoneNum: String, ticket: String, rand: String) {
        val request = ManagerFunctionApi.mLoginApi
            .sendSmsCode(
                BaseRequest.makeRequestBody(
                    hashMapOf(
                        Pair("phoneNumber", phoneNum),
                        Pair("ticket", ticket),
                        Pair("rand", rand)
                    )
                )
            )
        BaseRequest.request(request, view, {
            // The response's data goes to the view unchanged.
            view.showSmsCode(it.data)
        }, {
            // Only code 621 shows the server's own msg. Every other code shows the local
            // send-failure string.
            if (it.code == 621) {
                ToastUtil.showToast(it.msg)
            } else {
                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.verify_code_send_fail))
            }
            view.showSmsCodeFail()
        }, {
            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.verify_code_send_fail))
            view.showSmsCodeFail()
        })
    }
}
