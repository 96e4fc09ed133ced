package com.obterex.teamup.module.account.thirdlogin

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.network.api.ApiClient
import com.obterex.teamup.network.request.ApiExecutor
import com.obterex.teamup.utils.ToastUtil
import okhttp3.RequestBody
import javax.inject.Inject

class ThirdLoginPresenter @Inject constructor(val view: ThirdLoginViewContract) : ThirdLoginPresenterContract {
    override fun login(body: RequestBody) {
        // On success the whole bean goes to the view. A status bean goes to showLoginError, and
        // the last callback shows the generic login-failure toast.
        ApiExecutor.execute(ApiClient.meFunctionApi.login(body), view, {
            view.onLoginSuccess(it)
        }, {
            view.showLoginError(it)
        }, {
            ToastUtil.show(ObteRexApplication.context.getString(R.string.login_fail))
        })
    }

    override fun getImSign() {
        ApiExecutor.execute(ApiClient.meFunctionApi.imSign(), view, {
            view.onSignReceived(it.data)
        }, {
            ToastUtil.show(ObteRexApplication.context.getString(R.string.register_fail))
        })
    }
}
