/*
 * Offers callback-based email verification without a presenter. getVerifyCode asks the server to
 * send a code, and checkVerify submits the entered code with its keyUuid. Each call runs through
 * BaseRequest with the caller's view and reports to an OnVerifyResult listener.
 */
package com.obterex.teamup.module.common.emailverify

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

class EmailVerifyHelper {

    fun checkVerify(
        email: String, verifyCode: String?, keyUuid: String?, view: IBaseView,
        listener: OnVerifyResult
    ) {
        val observable = ManagerFunctionApi.mIMeFunctionApi.checkVerify(
            hashMapOf<String, Any?>(
                "email" to email,
                "verifyCode" to verifyCode,
                "keyUuid" to keyUuid
            )
        )
        // A business failure shows the server's message as a toast and also passes the code and
        // message to the listener.
        BaseRequest.request(observer = observable, baseView = view, onHandleSuccessCustom = {
            listener.verifySuccess()
        }, onHandleBizFail = {
            ToastUtil.showToast(it.msg)
            listener.verifyFailed(it.code, it.msg)
        })
    }

    fun getVerifyCode(email: String, view: IBaseView, listener: OnVerifyResult) {
        val observable = ManagerFunctionApi.mImApi.emailVerify(
            BaseRequest.makeRequestBody(
                hashMapOf(
                    "email" to email
                )
            )
        )
        // Success passes the response's status code rather than a sign; business failures are
        // ignored, so the listener hears nothing then.
        BaseRequest.request(observer = observable, baseView = view, onHandleSuccessCustom = {
            listener.verifyCode(it.code)
        }, onHandleBizFail = {
        })
    }

    interface OnVerifyResult {
        fun verifySuccess()
        fun verifyFailed(code: Int, msg: String)
        fun verifyCode(code: Int)
    }

    /**
     * Empty defaults let callers override only the callbacks they need.
     */
    open class SimpleOnVerifyResultListener() : OnVerifyResult {
        override fun verifySuccess() {}
        override fun verifyFailed(code: Int, msg: String) {}
        override fun verifyCode(code: Int) {}
    }
}
