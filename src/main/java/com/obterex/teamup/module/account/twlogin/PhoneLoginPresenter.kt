package com.obterex.teamup.module.account.twlogin

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.utils.saveAccount
import lib.app.core.module.account.login.IPhoneLoginPresenter
import lib.app.core.module.account.login.IPhoneLoginView
import lib.app.core.module.im.ImSignStorage
import lib.app.core.network.api.ApiClient
import lib.app.core.network.request.ApiExecutor
import lib.app.core.util.ToastUtil
import javax.inject.Inject

class PhoneLoginPresenter @Inject constructor(val view: IPhoneLoginView) : IPhoneLoginPresenter {

    /**
     * Every outcome (success, failure and the third callback) ends with onImSignComplete and
     * hideLoading, so the view always moves on; only success stores the sign.
     */
    override fun getImSign() {
        val call = ApiClient.loginApi().imSign()
        ApiExecutor.subscribe(
            call,
            {
                ImSignStorage.save(it.data)
                view.onImSignComplete()
                view.hideLoading()
            },
            {
                view.onImSignComplete()
                view.hideLoading()
            },
            {
                view.onImSignComplete()
                view.hideLoading()
            }
        )
    }

    override fun login(keyUuid: String, phoneNum: String, verifyCode: String) {
        view.showLoading()
        val map = mutableMapOf<String, Any>()
        map["keyUuid"] = keyUuid
        map["phoneNumber"] = phoneNum
        map["verifyCode"] = verifyCode
        val observable = ApiClient.loginApi().login(ApiExecutor.createBody(map))
        ApiExecutor.subscribe(
            observable,
            {
                // The account is saved before onLoginSuccess, so code reacting to that call finds
                // it stored.
                it.data.saveAccount()
                view.onLoginSuccess()
            },
            {
                // Code 618 shows the verify-code error message; every other failure code shows the
                // generic login failure.
                if (it.code != 618) {
                    ToastUtil.show(ObteRexApplication.context().getString(R.string.login_fail))
                } else {
                    ToastUtil.show(ObteRexApplication.context().getString(R.string.verify_code_error))
                }
                view.hideLoading()
            },
            {
                view.hideLoading()
            }
        )
    }

    override fun sendSmsCode(phoneNum: String, ticket: String, rand: String) {
        val map = mutableMapOf<String, Any>()
        map["phoneNumber"] = phoneNum
        map["ticket"] = ticket
        map["rand"] = rand
        val observable = ApiClient.loginApi().sendSmsCode(ApiExecutor.createBody(map))
        // Unlike login, this never calls showLoading itself, and its third callback does nothing.
        ApiExecutor.subscribeWithView(
            observable,
            view,
            {
                view.onSmsCodeSent(it.data)
            },
            {
                ToastUtil.show(ObteRexApplication.context().getString(R.string.verify_code_send_fail))
                view.onSmsCodeSendFailed()
            },
            {
            }
        )
    }
}
