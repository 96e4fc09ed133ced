package com.obterex.teamup.module.account.register

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.network.api.ApiClient
import com.obterex.teamup.network.request.ApiExecutor
import com.obterex.teamup.utils.ToastUtil
import com.obterex.teamup.utils.saveAccount
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Each request goes through ApiExecutor, and results are reported back to the view.
 */
class RegisterPresenter @Inject constructor(val view: RegisterViewContract) : RegisterPresenterContract {

    override fun checkEmail(email: String) {
        ApiExecutor.execute(ApiClient.meFunctionApi.getEmail(email), {
            view.onEmailChecked((it.data))
        }, {
        })
    }

    override fun checkThirdEmail(email: String?, token: String?) {
        ApiExecutor.execute(
            ApiClient.meFunctionApi.checkThirdAccount(token!!, email ?: " "),
            {
                view.onThirdEmailChecked(it.data, email, token)
            },
            {
            }
        )
    }

    override fun register(body: RequestBody) {
        // The account is saved before the view is told, so whatever the view does next already has
        // a stored account.
        ApiExecutor.execute(ApiClient.meFunctionApi.register(body), view, {
            saveAccount(it.data)
            view.onLoginSuccess()
        }, {
            ToastUtil.show(ObteRexApplication.context.getString(R.string.register_fail))
        })
    }

    override fun thirdLogin(token: String) {
        ApiExecutor.execute(ApiClient.meFunctionApi.thirdLogin(token), view, {
            saveAccount(it.data)
            view.onLoginSuccess()
        }, {
            ToastUtil.show(ObteRexApplication.context.getString(R.string.register_fail))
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
