/*
 * Turns login actions into network calls and routes the replies back to the injected LoginView.
 * Each method takes an observable from ManagerFunctionApi and hands it to BaseRequest.request with
 * callbacks for success, business failure and, in two methods, other errors. Results reach the
 * view or a toast. No state is kept between calls.
 */
package com.obterex.teamup.module.account.login

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.module.account.login.ILoginPresenter
import com.obterex.teamup.module.account.login.LoginView
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.library.utils.ToastUtil
import javax.inject.Inject
import okhttp3.RequestBody

class LoginPresenter @Inject constructor(val view: LoginView) : ILoginPresenter {


    override fun getImSign() {
        val observable = ManagerFunctionApi.mImApi.getImSign()
        BaseRequest.request(observable, view, onHandleSuccessCustom = {
            view.showImSign(it.data)
        }, onHandleBizFail = {
            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.register_fail))
        })
    }

    override fun thirdLogin(token: String) {
        // The token is sent as a request body built from one map entry under the key
        // firebasetoken.
        val observable = ManagerFunctionApi.mLoginApi.firebaseLogin(BaseRequest.makeRequestBody(hashMapOf("firebasetoken" to token)))
        BaseRequest.request(observable, view, onHandleSuccessCustom = {
            view.showUserInfo(it)
        }, onHandleBizFail = {
            view.showStatusError(it)
        }, onHandleErrorCustom = {
            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.register_fail))
        })
    }

    /**
     * The caller builds the body, so it decides which login fields are sent.
     */
    override fun login(body: RequestBody) {
        val observable = ManagerFunctionApi.mLoginApi.emailLogin(body)

        BaseRequest.request(observable, view, onHandleSuccessCustom = {
            view.showUserInfo(it)
        }, onHandleBizFail = {
            view.showStatusError(it)
        }, onHandleErrorCustom = {
            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.login_fail))
        })
    }

    override fun checkEmail(email: String?, idToken: String?) {
        // A null idToken throws here before any request is made, and a null email is sent as a
        // single space.
        val observable = ManagerFunctionApi.mIMeFunctionApi.checkThirdAccount(idToken!!, email ?: " ")

        // Unlike the other calls, the view is not passed to request here, and success hands the
        // result plus both inputs to the view.
        BaseRequest.request(observable,  onHandleSuccessCustom = {
            view.showCheckEmail(it.data,email,idToken)
        }, onHandleBizFail = {
            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.login_fail))
        })
    }

}
