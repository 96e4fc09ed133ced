/*
 * Presenter for the settings screen that sends the version-check and logout requests through
 * BaseRequest and passes the results back to ISettingView. It keeps no state, and the view's flag
 * travels inside the logout success callback.
 */
package com.obterex.teamup.module.setting

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.base.IBasePresenter
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import io.reactivex.Observable
import javax.inject.Inject

class SettingPresenter @Inject constructor(val view: ISettingView) : IBasePresenter {

    fun checkUpdate() {
        // The check is sent with a fixed platform and version string, and its boolean data goes
        // straight to versionSuccess.
        val request =
            ManagerFunctionApi.mUpdateApi.versionCheck("Android", "1.92.3")
        BaseRequest.request(request, { view.versionSuccess(it.data) }, {
            "it:${it.msg}"
        }, {
            "it:${it.code}"
        })
    }

    fun logout(oneKeyLogin: Boolean) {
        val request: Observable<LogoutBean> = ManagerFunctionApi.mLoginApi.logout()
        BaseRequest.request(request, this.view, {
            // 退出登录成功
            view.logoutSuccess(oneKeyLogin)
        }, {
            // Both failure callbacks show the same logout-failed toast, and in that case
            // logoutSuccess is not called.
            handleError()
        }, {
            handleError()
        })
    }

    private fun handleError() {
        ToastUtil.showToast(ObteRexApplication.context.getString(R.string.logout_fail))
    }
}
