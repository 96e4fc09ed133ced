/*
 * Runs the phone-binding flow against the login API. sendSmsCode requests a verification code and
 * passes the returned key to the view through showSmsCode. phoneBind then submits the number, the
 * code and that key to bind the account. Each call goes through BaseRequest.request with the view,
 * and its success, business-failure and error callbacks either update the view or show a toast.
 * getImSign fetches an IM signature, logs into IMManager with it, and ends every outcome by hiding
 * the loading state.
 */
package com.obterex.teamup.module.account.bind

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.account.ThirdLoginHelper
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.saveUserInfo
import javax.inject.Inject

class BindPhonePresenter @Inject constructor(val view: IBindPhoneView) : IBindPhonePresenter {

    override fun phoneBind(phoneNumber: String, verifyCode: String, keyUuid: String) {
        view.showLoading()
        doBindPhone(phoneNumber, verifyCode, keyUuid)
    }

    private fun doBindPhone(phoneNumber: String, verifyCode: String, keyUuid: String) {
        // keyUuid is meant to be the value the view received from showSmsCode after sendSmsCode
        // succeeded.
        val map = hashMapOf<String, Any>(
            "phoneNumber" to phoneNumber,
            "verifyCode" to verifyCode,
            "keyUuid" to keyUuid
        )
        // The returned user data is stored with saveUserInfo before the view hears that login
        // succeeded.
        BaseRequest.request(ManagerFunctionApi.mLoginApi.bindPhone(BaseRequest.makeRequestBody(map)), view,
            onHandleSuccessCustom = {
                saveUserInfo(it.data)
                AnalysisApi.reportFlurryEvent("tel_bind_success")
                view.loginStatusSuccess()
            },
            onHandleBizFail = {
                when (it.code) {
                    // Business failures map to messages by code: phone already bound, wrong
                    // verification code, and anything else gets the generic bind-failure text.
                    ThirdLoginHelper.ThirdLoginStatus.TELEPHONE_BOUND.value -> ToastUtil.showToast(ObteRexApplication.context.getString(R.string.third_account_binded_phone))
                    ThirdLoginHelper.ThirdLoginStatus.VERIFY_CODE_WRONG.value -> ToastUtil.showToast(ObteRexApplication.context.getString(R.string.verify_code_error))
                    else -> {
                        ToastUtil.showToast(ObteRexApplication.context.getString(R.string.bind_fail))
                    }
                }
            },
            onHandleErrorCustom = {
            }
        )
    }

    override fun sendSmsCode(phoneNum: String, ticket: String, rand: String) {

        val map = hashMapOf<String, Any>(
            "phoneNumber" to phoneNum,
            "ticket" to ticket,
            "rand" to rand
        )

        BaseRequest.request(ManagerFunctionApi.mLoginApi.sendSmsCode(BaseRequest.makeRequestBody(map)), view,
            onHandleSuccessCustom = {
                view.showSmsCode(it.data)
            },
            onHandleBizFail = {
                if (it.code == 621) {
                    // Code 621 shows the server's own msg text, and any other business code shows
                    // the generic send-failure text. Both failure paths end in showSmsCodeFail.
                    ToastUtil.showToast(it.msg)
                } else {
                    ToastUtil.showToast(ObteRexApplication.context.getString(R.string.verify_code_send_fail))
                }
                view.showSmsCodeFail()
            },
            onHandleErrorCustom = {
                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.verify_code_send_fail))
                view.showSmsCodeFail()
            }
        )
    }

    /**
     * With loadingDialog = false this request opens no dialog of its own, yet hideLoading runs on
     * every outcome. showImSign runs when IM login succeeds and also when the signature request
     * fails. It does not run when imLogin reports false, which only shows a toast.
     */
    override fun getImSign() {
        BaseRequest.request(ManagerFunctionApi.mImApi.getImSign(), view, loadingDialog = false,
            onHandleSuccessCustom = {
                IMManager.imLogin(it.data) { status ->
                    if (status) {
                        view.showImSign()
                        view.hideLoading()
                    } else {
                        view.hideLoading()
                        ToastUtil.showToast(RR.getString(R.string.im_login_failed))
                    }
                }
            },
            onHandleBizFail = {
                view.showImSign()
                view.hideLoading()
            },
            onHandleErrorCustom = {
                view.showImSign()
                view.hideLoading()
            }
        )
    }
}
