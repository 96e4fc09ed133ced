/*
 * Runs the two steps of the forgot-password flow. It first asks the login API whether an email is
 * registered and passes the returned status to the view, with no loading dialog. After
 * verification it routes to the reset page with the email, sign and code.
 */
package com.obterex.teamup.module.account.forget

import com.obterex.teamup.module.account.login.IForgetPasswordPresenter
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil

import javax.inject.Inject

class ForgetPasswordPresenter @Inject constructor(val view: IForgetPasswordView): IForgetPasswordPresenter {
    override fun checkEmail(email: String) {
        BaseRequest.request(ManagerFunctionApi.mLoginApi.getEmail(email),
            view,{
                view.checkEmailStatus(it.data, email)
            },{

            }, loadingDialog = false)
    }

    override fun goResetPassword(email: String, verifySign: String?, verifyCode: String?) {
        // Both verify values must be non-null at this point. A null value makes the !! throw
        // before any navigation happens.
        NavigationUtil.routerNavigation("/account/password/reset", mutableMapOf(
            "key_reset_pw_email" to email,
            "key_reset_pw_sign" to verifySign!!,
            "key_reset_pw_code" to verifyCode!!,
        ))
    }
}
