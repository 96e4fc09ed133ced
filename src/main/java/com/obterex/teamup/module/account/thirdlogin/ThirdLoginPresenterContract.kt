package com.obterex.teamup.module.account.thirdlogin

import com.obterex.teamup.base.IBasePresenter
import okhttp3.RequestBody

/**
 * The older screen that logs a third-party account's email in with its password (ThirdLoginActivity).
 */
interface ThirdLoginPresenterContract : IBasePresenter {
    fun login(body: RequestBody)

    fun getImSign()
}
