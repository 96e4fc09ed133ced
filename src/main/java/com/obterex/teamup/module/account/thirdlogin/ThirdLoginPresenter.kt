/*
 * Presenter for the third-party login screen, with login posting the prepared body to the email
 * login endpoint and getImSign fetching the IM signature, both through BaseRequest. Login reports
 * three outcomes: the full bean goes to onLoginSuccess, a status bean goes to showLoginError, and
 * a third callback shows a login_fail toast. A failed signature fetch shows register_fail instead.
 */
package com.obterex.teamup.module.account.thirdlogin

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.library.utils.ToastUtil
import okhttp3.RequestBody
import javax.inject.Inject

class ThirdLoginPresenter @Inject constructor(val view: ThirdLoginViewContract) : ThirdLoginPresenterContract {
    override fun login(body: RequestBody) {
        BaseRequest.request(ManagerFunctionApi.mLoginApi.emailLogin(body), view, {
            // The whole bean is passed, so the view saves its data itself.
            view.onLoginSuccess(it)
        }, {
            view.showLoginError(it)
        }, {
            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.login_fail))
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
