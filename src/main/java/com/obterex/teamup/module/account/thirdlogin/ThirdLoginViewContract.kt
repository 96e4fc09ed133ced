package com.obterex.teamup.module.account.thirdlogin

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfoBean
import com.obterex.teamup.network.base.BaseStatusBean

interface ThirdLoginViewContract : IBaseView {
    fun onLoginSuccess(userInfoBean: UserInfoBean)

    /**
     * A status answer of the login request; 612 concerns the email, 605 the password.
     */
    fun showLoginError(baseStatusBean: BaseStatusBean)

    fun onSignReceived(sign: String)
}
