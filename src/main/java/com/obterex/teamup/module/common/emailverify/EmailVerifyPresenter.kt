/*
 * Makes the email verification screen's three server calls: request a code, check a code, and bind
 * or change the email. Each call wraps its parameters in a request body, runs it through
 * BaseRequest, and reports back to the view. The bind and check calls pass a success response's
 * data and a business failure's code through the same callback. The view therefore reads 0 as
 * success whichever path delivered it.
 */
package com.obterex.teamup.module.common.emailverify

import com.obterex.teamup.module.account.login.BaseLoginPresenter
import com.obterex.teamup.module.account.login.IBaseLoginView
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

class EmailVerifyPresenter @Inject constructor(view: IBaseLoginView) : BaseLoginPresenter(view) {

    /**
     * needCheck is always sent as true, together with the sign from emailVerify and the code the
     * user entered.
     */
    fun bindEmail(email: String, keyUuid: String, verifyCode: String) {
        val body = BaseRequest.makeRequestBody(
            hashMapOf(
                "email" to email,
                "keyUuid" to keyUuid,
                "verifyCode" to verifyCode,
                "needCheck" to true
            )
        )
        val observable = ManagerFunctionApi.mLoginApi.changeEmail(body)
        BaseRequest.request(observable, view, {
            view.bindEmailResult(it.data)
        }, {
            view.bindEmailResult(it.code)
        })
    }

    fun checkVerifyCode(email: String, keyUuid: String, verifyCode: String) {
        val body = BaseRequest.makeRequestBody(
            hashMapOf(
                "email" to email,
                "keyUuid" to keyUuid,
                "verifyCode" to verifyCode
            )
        )
        val observable = ManagerFunctionApi.mLoginApi.checkVerify(body)
        BaseRequest.request(observable, view, {
            view.verifyCodeResult(it.data)
        }, {
            view.verifyCodeResult(it.code)
        })
    }

    /**
     * The success data is the sign (keyUuid) that the bind and check calls later send along with
     * the entered code; a failure only tells the view that no code was sent.
     */
    fun emailVerify(email: String) {
        val body = BaseRequest.makeRequestBody(hashMapOf("email" to email))
        val observable = ManagerFunctionApi.mLoginApi.getVerifyCode(body)
        BaseRequest.request(observer = observable, baseView = view, onHandleSuccessCustom = {
            view.showSmsCode(it.data)
        }, onHandleBizFail = {
            view.showSmsCodeFail(false)
        })
    }
}
