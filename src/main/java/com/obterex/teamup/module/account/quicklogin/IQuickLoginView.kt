/*
 * View callbacks for quick login: the user-info lookup result and the IM sign used to log in.
 */
package com.obterex.teamup.module.account.quicklogin

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo

interface IQuickLoginView :IBaseView {
    fun showImSign(sign: String)

    fun updateResult(status: Int, userInfo: UserInfo?)
}
