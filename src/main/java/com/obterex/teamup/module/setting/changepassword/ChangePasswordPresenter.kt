/*
 * Sends the change-password and verify-password requests and hands each server reply to the view.
 * Each method builds a map body, wraps it with BaseRequest.makeRequestBody, calls the matching
 * ManagerFunctionApi.mIMeFunctionApi endpoint and passes the view to BaseRequest.request.
 */
package com.obterex.teamup.module.setting.changepassword

import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

class ChangePasswordPresenter @Inject constructor(val view: IChangePasswordView) :
    IChangePasswordPresenter {


    override fun changePassword(
        password: String,
        newPassword: String,
        confirmPassword: String
    ) {
        // The first two callbacks both forward the status bean to savePassword, so the view
        // decides what the status means; the third callback does nothing.
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.changePassword(
                BaseRequest.makeRequestBody(
                HashMap<String, Any>().apply {
                    this["password"] = password
                    this["newPassword"] = newPassword
                    // The confirmation is sent under the key confirmPwd, not confirmPassword.
                    this["confirmPwd"] = confirmPassword
                }
            )),
            view,
            {
                view.savePassword(it!!)
            },
            {
               view.savePassword(it)
            }, {}, false)

    }

    override fun verifyPassword(password: String) {
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.verifyPassword(
                BaseRequest.makeRequestBody(
                HashMap<String, Any>().apply {
                    this["password"] = password

                }
            )),
            view,
            {
                view.verifyPasswordStatus(it!!)
            },
            {
                view.verifyPasswordStatus(it)
            }, {}, false)
    }

}
