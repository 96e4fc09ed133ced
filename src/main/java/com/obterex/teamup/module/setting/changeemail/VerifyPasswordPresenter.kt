/*
 * Sends the two requests of the email change through BaseRequest and hands each result bean back
 * to the view. Each request body is built from a map of named fields. The success and failure
 * callbacks of each request call the same view method, and the third callback does nothing.
 */
package com.obterex.teamup.module.setting.changeemail

import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

import javax.inject.Inject

class VerifyPasswordPresenter @Inject constructor(
    val view: IVerifyPasswordView
) :
    IVerifyPasswordPresenter {
    override fun verifyPassword(password: String) {
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.verifyPassword(
                BaseRequest.makeRequestBody(
                    hashMapOf("password" to password)
                )
            ),
            view,
            {
                // Both outcomes reach verifyPasswordStatus, which decides by bean.code whether to
                // move on.
                view.verifyPasswordStatus(it)
            },
            {
                view.verifyPasswordStatus(it)
            },
            {

            },
            false
        )
    }

    /**
     * keyUuid and verifyCode come from the email verify screen's result, which the fragment passes
     * in.
     */
    override fun changeEmail(email: String, keyUuid: String, verifyCode: String) {
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.changeEmail(
                BaseRequest.makeRequestBody(
                    hashMapOf(
                        "email" to email,
                        "keyUuid" to keyUuid,
                        "verifyCode" to verifyCode
                    )
                )
            ),
            view,
            {
                view.changeEmailStatus(it)
            },
            {
                // A failure also reaches changeEmailStatus, which shows the message as a toast.
                view.changeEmailStatus(it)
            },
            {

            },
            false
        )
    }
}
