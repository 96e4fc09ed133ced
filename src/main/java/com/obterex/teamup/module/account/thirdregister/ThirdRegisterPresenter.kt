/*
 * Runs the two network steps behind the registration screen. register sends the request body and,
 * on success, saves the returned user data before telling the view. The view then calls
 * requestImSign, which fetches a signature and passes it to onSignReceived. A business failure in
 * either step shows the same register_fail toast.
 */
package com.obterex.teamup.module.account.thirdregister

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.utils.saveUserInfo
import javax.inject.Inject
import okhttp3.RequestBody

class ThirdRegisterPresenter @Inject constructor(
    private val view: ThirdRegisterViewContract
) : ThirdRegisterPresenterContract {
    override fun register(body: RequestBody) {
        BaseRequest.request(
            ManagerFunctionApi.mLoginApi.emailLogin(body),
            view,
            onHandleSuccessCustom = { baseUserInfoBean ->
                saveUserInfo(baseUserInfoBean.data)
                with(getView()) {
                    // This runs after saveUserInfo, so the user data is already stored when the
                    // view reacts.
                    onRegisterSuccess()
                }
            },
            onHandleBizFail = {
                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.register_fail))
            }
        )
    }

    /**
     * This returns the injected view, which the success callbacks use to report back.
     */
    fun getView(): ThirdRegisterViewContract {
        return view
    }

    override fun requestImSign() {
        BaseRequest.request(
            ManagerFunctionApi.mImApi.getImSign(),
            view,
            onHandleSuccessCustom = { getView().onSignReceived(it.data) },
            onHandleBizFail = { ToastUtil.showToast(ObteRexApplication.context.getString(R.string.register_fail)) }
        )
    }
}
