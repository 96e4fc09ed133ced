package com.obterex.teamup.module.account.login

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfoBean
import com.obterex.teamup.network.base.BaseStatusBean

/**
 * The older email and password login screen (LoginActivity).
 */
interface LoginView : IBaseView {
    fun showUserInfo(bean: UserInfoBean)

    fun showStatusError(bean: BaseStatusBean)

    fun showImSign(sign: String)

    /**
     * type 1: the account exists and logs in with the token; 2: it registers; 4: it logs in with a
     * password.
     */
    fun showCheckEmail(type: Int, email: String?, openId: String?)
}
