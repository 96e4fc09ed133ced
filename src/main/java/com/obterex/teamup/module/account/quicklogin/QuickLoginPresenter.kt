/*
 * Runs the two quick-login requests through BaseRequest and reports their results to the injected
 * view. User-info failures are not shown to the user here; they go back to updateResult as the
 * error code with null data. An IM sign failure only shows a toast.
 */
package com.obterex.teamup.module.account.quicklogin

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.account.bean.ImSignBean
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfoBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

import javax.inject.Inject

class QuickLoginPresenter @Inject constructor(val view: IQuickLoginView)
    : IQuickLoginPresenter {

    override fun getImSign() {
        BaseRequest.request(
            ManagerFunctionApi.mImApi.getImSign(),
            view,
            { it: ImSignBean ->
                view.showImSign(it.data)
            },
            {
                // The view is not told about this failure, so the activity stays open and does not
                // navigate.
                ToastUtil.showToast(ObteRexApplication.context.getString(
                    R.string.register_fail))
            }
        )
    }

    override fun getUserInfo(token: String?) {
        BaseRequest.request(
            ManagerFunctionApi.mProfileApi.getUserWithReservedToken(token),
            view,
            { userInfo: UserInfoBean ->
                view.updateResult(200, userInfo.data)
            },
            {
                // Both failure callbacks report the error's code with null data, and the activity
                // treats either one as a failed lookup.
                view.updateResult(it.code, null)
            },
            {
                view.updateResult(it.code, null)
            }
        )
    }
}
