/*
 * Handles phone-number login for an IPhoneLoginView: it requests an SMS code, submits that code to
 * log in, and fetches an IM signature. Each step is one BaseRequest.request call with a separate
 * callback per outcome. Outcomes go back to the view through its callbacks. The user info and
 * token from the login response are saved before the view hears of success.
 */
package com.obterex.teamup.module.account.twlogin

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.utils.saveUserInfoAndToken
import com.obterex.teamup.module.account.twlogin.IPhoneLoginPresenter
import com.obterex.teamup.module.account.twlogin.IPhoneLoginView
import com.obterex.teamup.module.im.ImSignStorage
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.library.utils.ToastUtil
import javax.inject.Inject

class PhoneLoginPresenter @Inject constructor(val view: IPhoneLoginView) : IPhoneLoginPresenter {

    /**
     * All three outcomes call onImSignComplete and hideLoading, so the view carries on the same
     * way whatever happens; ImSignStorage is written only on success.
     */
    override fun getImSign() {
        val call = ManagerFunctionApi.mImApi.getImSign()
        BaseRequest.request(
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
        // Loading is hidden in the failure and third callbacks but not on success, where the view
        // takes over through onLoginSuccess.
        view.showLoading()
        val map = hashMapOf<String, Any>()
        map["keyUuid"] = keyUuid
        map["phoneNumber"] = phoneNum
        map["verifyCode"] = verifyCode
        val observable = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(map))
        BaseRequest.request(
            observable,
            {
                // Credentials are stored before onLoginSuccess, so the view can read them as soon
                // as it is notified.
                saveUserInfoAndToken(it.data)
                view.onLoginSuccess()
            },
            {
                // The error code decides the toast: 618 shows verify_code_error, and any other
                // code, such as 500, shows login_fail.
                if (it.code != 618) {
                    ToastUtil.showToast(ObteRexApplication.context.getString(R.string.login_fail))
                } else {
                    ToastUtil.showToast(ObteRexApplication.context.getString(R.string.verify_code_error))
                }
                view.hideLoading()
            },
            {
                view.hideLoading()
            }
        )
    }

    override fun sendSmsCode(phoneNum: String, ticket: String, rand: String) {
        val map = hashMapOf<String, Any>()
        map["phoneNumber"] = phoneNum
        map["ticket"] = ticket
        map["rand"] = rand
        val observable = ManagerFunctionApi.mLoginApi.sendSmsCode(BaseRequest.makeRequestBody(map))
        // Unlike the other calls, this one also passes the view to BaseRequest.request; the third
        // callback is left empty.
        BaseRequest.request(
            observable,
            view,
            {
                view.onSmsCodeSent(it.data)
            },
            {
                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.verify_code_send_fail))
                // Runs after the failure toast, so the view is told of the failure whatever the
                // error code.
                view.onSmsCodeSendFailed()
            },
            {
            }
        )
    }
}
