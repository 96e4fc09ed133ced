package com.obterex.teamup.module.account.thirdregister

import com.obterex.teamup.base.IBasePresenter
import okhttp3.RequestBody

/**
 * The older screen that registers a third-party account's email with a password (ThirdRegisterActivity).
 */
interface ThirdRegisterPresenterContract : IBasePresenter {
    fun register(body: RequestBody)

    fun requestImSign()
}
