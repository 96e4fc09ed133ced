/*
 * Issues the LINE Notify requests through BaseRequest.request, which takes a success callback
 * followed by two further callbacks. In token and switchNotify, every callback reports a final
 * state to the view, so the activity's switch always gets settled. getNotifyOpenStatus updates the
 * view only on success, after it has saved the fetched user info.
 */
package com.obterex.teamup.module.line

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.saveUserInfo
import javax.inject.Inject

class LineNotifyPresenter @Inject constructor(val view: ILineNotifyView) : ILineNotifyPresenter {

    /**
     * Only codes 2001, 2002 and 2005 show the bind error toast; other error codes show nothing
     * here.
     */
    private fun handleError(code: Int) {
        if (code == 2001 || code == 2002 || code == 2005) {
            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.bind_line_error))
        }
    }

    override fun token(userUuid: String, code: String) {
        // This must equal the redirect_uri the activity put in the authorization URL.
        val url = if (ApiHostHelper.isOnline) {
            "https://app.example/user/bind/line"
        } else {
            "https://dev.app.example/user/bind/line"
        }
        val params = hashMapOf<String, Any>("redirectUri" to url, "userUuid" to userUuid, "code" to code)
        val request = ManagerFunctionApi.mLineApi.token(BaseRequest.makeRequestBody(params))
        BaseRequest.request(request, view, {
            view.openNotify(true)
        }, {
            view.openNotify(false)
            handleError(it.code)
        }, {
            view.openNotify(false)
        })
    }

    override fun getNotifyOpenStatus() {
        val request = ManagerFunctionApi.mIMeFunctionApi.getUserInfo()
        BaseRequest.request(request, view, {
            // Saving first means the activity's onResume later reads the same value.
            saveUserInfo(it.data)
            view.showNotifyOpenStatus(it.data.lineNotifyOpen ?: false)
        }, {}, {})
    }

    override fun switchNotify(status: Int) {
        val request = ManagerFunctionApi.mLineApi.switchNotify(status)
        BaseRequest.request(request, view, {
            // For example, status 1 gives closeNotify(true) on success and closeNotify(false) on
            // failure, while status 0 gives false and true, leaving the switch at its prior state
            // after a failure.
            view.closeNotify(status == 1)
        }, {
            view.closeNotify(status != 1)
            handleError(it.code)
        }, {
            view.closeNotify(status != 1)
        })
    }
}
