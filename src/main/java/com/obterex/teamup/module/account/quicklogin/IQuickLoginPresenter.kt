/*
 * Presenter contract for quick login: load user info by a stored token, then fetch an IM sign.
 */
package com.obterex.teamup.module.account.quicklogin

import com.obterex.teamup.base.IBasePresenter

interface IQuickLoginPresenter : IBasePresenter {
    fun getImSign()

    fun getUserInfo(token: String?)
}
