/*
 * Sends a password-reset request built from the form values and the intent-supplied email, code
 * and key. It passes the server's status to the view, or shows a toast with the error message if
 * the request fails.
 */
package com.obterex.teamup.module.account.reset

import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.account.bean.CheckValidBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

class ResetPasswordPresenter @Inject constructor(val view: IResetPasswordView): IResetPasswordPresenter {
    override fun resetPassword(email: String?, newPassword: String, confirmPwd: String, verifyCode: String?, uuid: String?) {
        // If email, verifyCode or uuid is null, `!!` throws NullPointerException before any
        // request is built.
        val body = BaseRequest.makeRequestBody(
            hashMapOf("email" to email!!,
                "newPassword" to newPassword,
                "confirmPwd" to confirmPwd,
                "verifyCode" to verifyCode!!,
                "keyUuid" to uuid!!)
        )
        val result = ManagerFunctionApi.mProfileApi.resetPassword(body)
        // On success, the response's data field is passed on as the status that the view compares
        // with CheckValidBean.OK.
        BaseRequest.request(result, view, { bean: CheckValidBean -> view.resetPasswordResult(bean.data) }, { ToastUtil.showToast(it.msg) }, null, false)
    }
}
