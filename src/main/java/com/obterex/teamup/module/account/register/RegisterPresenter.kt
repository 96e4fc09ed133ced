/*
 * Sends account registration and login requests through BaseRequest and hands each result to the
 * injected RegisterViewContract. The two email checks only forward the server's data to the view.
 * register and thirdLogin first persist the returned user info and token with
 * saveUserInfoAndToken, then call onLoginSuccess. getImSign is a separate request whose result
 * goes to onSignReceived, and every failure callback here shows the same register_fail toast
 * instead of notifying the view.
 */
package com.obterex.teamup.module.account.register

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.utils.saveUserInfoAndToken
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Each request goes through BaseRequest, and results are reported back to the view.
 */
class RegisterPresenter @Inject constructor(val view: RegisterViewContract) : RegisterPresenterContract {

    override fun checkEmail(email: String) {
        BaseRequest.request(ManagerFunctionApi.mLoginApi.getEmail(email), {
            view.onEmailChecked((it.data))
        }, {
            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.register_fail))
        })
    }

    override fun checkThirdEmail(email: String?, token: String?) {
        // The token must not be null because !! throws before any request is built, while a null
        // email is sent as a single space.
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.checkThirdAccount(token!!, email ?: " "),
            {
                // The caller's email is passed back as given, possibly null and never the space
                // substitute, together with the token and the server's result.
                view.onThirdEmailChecked(it.data, email, token)
            },
            {
                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.register_fail))
            }
        )
    }

    override fun register(body: RequestBody) {
        BaseRequest.request(ManagerFunctionApi.mLoginApi.emailLogin(body), view, {
            // User info and token are stored before onLoginSuccess runs, so they are already saved
            // when the view reacts.
            saveUserInfoAndToken(it.data)
            view.onLoginSuccess()
        }, {
            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.register_fail))
        })
    }

    override fun thirdLogin(token: String) {
        // The token is wrapped into a request body under the single key firebasetoken.
        BaseRequest.request(ManagerFunctionApi.mLoginApi.firebaseLogin(BaseRequest.makeRequestBody(hashMapOf("firebasetoken" to token))), view, {
            saveUserInfoAndToken(it.data)
            view.onLoginSuccess()
        }, {
            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.register_fail))
        })
    }

    override fun getImSign() {
        BaseRequest.request(ManagerFunctionApi.mImApi.getImSign(), view, {
            view.onSignReceived(it.data)
        }, {
            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.register_fail))
        })
    }
}
