package com.obterex.teamup.module.account.login

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import teamup.common.base.contract.account.login.ILoginPresenter
import teamup.common.base.contract.account.login.LoginView
import teamup.common.base.network.request.ApiExecutor
import teamup.common.base.network.api.ApiClient
import teamup.common.base.util.ToastUtil
import javax.inject.Inject
import okhttp3.RequestBody

class LoginPresenter @Inject constructor(val view: LoginView) : ILoginPresenter {


    override fun getImSign() {
        val observable = ApiClient.mIMeFunctionApi.imSign
        // Only the fail branch is handled, showing the register failure message.
        ApiExecutor.execute(observable, view, success = {
            view.showImSign(it.data)
        }, fail = {
            ToastUtil.show(ObteRexApplication.instance.getString(R.string.register_fail))
        })
    }

    override fun thirdLogin(token: String) {
        val observable = ApiClient.mIMeFunctionApi.thirdLogin(token)
        // A fail result goes to the view as a status error, while the error branch only shows a
        // toast.
        ApiExecutor.execute(observable, view, success = {
            view.showUserInfo(it)
        }, fail = {
            view.showStatusError(it)
        }, error = {
            ToastUtil.show(ObteRexApplication.instance.getString(R.string.register_fail))
        })
    }

    override fun login(body: RequestBody) {
        val observable = ApiClient.mIMeFunctionApi.login(body)

        ApiExecutor.execute(observable, view, success = {
            view.showUserInfo(it)
        }, fail = {
            view.showStatusError(it)
        }, error = {
            ToastUtil.show(ObteRexApplication.instance.getString(R.string.login_fail))
        })
    }

    override fun checkEmail(email: String?, idToken: String?) {
        // idToken is a precondition: a null throws before any request is built. A null email is
        // sent as a single space.
        val observable = ApiClient.mIMeFunctionApi.checkThirdAccount(idToken!!, email ?: " ")

        // Executes without the view; the email and idToken given here are passed back with the
        // result.
        ApiExecutor.executeWithoutView(observable,  success = {
            view.showCheckEmail(it.data,email,idToken)
        }, fail = {

        })
    }

}
