/*
 * Drives a phone-verification step: it asks the login API to send an SMS code, then checks a
 * verification code, and reports back through the injected view. Both methods build a form map,
 * wrap it with BaseRequest.makeRequestBody and pass it to BaseRequest.request with a success
 * callback and two failure callbacks. The SMS path handles responses the same way as
 * PhoneChangePresenter. Verification calls the view only on success, and both failure callbacks
 * show the same wrong-code toast whatever the response code.
 */
package com.obterex.teamup.module.setting.phonechange.presenter

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.setting.phonechange.view.IPhoneVerifyView
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR
import javax.inject.Inject

class PhoneVerifyPresenter @Inject constructor(
    val view: IPhoneVerifyView
) : IPhoneVerifyPresenter {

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
            view.showSmsCode(it.data)
        }, {
            // Code 621 shows the server's msg, and any other code shows the local send-failure
            // text. Both failure callbacks end in showSmsCodeFail.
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

    override fun verifyCode(keyUuid: String, phoneNumber: String, verifyCode: String) {


        val request = ManagerFunctionApi.mLoginApi
            .verifyCode(
                BaseRequest.makeRequestBody(
                    hashMapOf(
                        Pair("keyUuid", keyUuid),
                        Pair("phoneNumber", phoneNumber),
                        Pair("verifyCode", verifyCode)
                    )
                )
            )
        BaseRequest.request(request, view, {
            view.verifySuccess()
        }, { ToastUtil.showToast(RR.getString(R.string.verify_code_error)) }, {
            ToastUtil.showToast(RR.getString(R.string.verify_code_error))
        })

    }
}
