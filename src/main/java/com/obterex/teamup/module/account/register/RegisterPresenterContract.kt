package com.obterex.teamup.module.account.register

import com.obterex.teamup.base.IBasePresenter
import okhttp3.RequestBody

/**
 * The older email and password registration screen's presenter (RegisterActivity).
 */
interface RegisterPresenterContract : IBasePresenter {
    /**
     * The answer arrives through onEmailChecked.
     */
    fun checkEmail(email: String)

    /**
     * Asks which way a Firebase account goes on; the answer arrives through onThirdEmailChecked.
     */
    fun checkThirdEmail(email: String?, token: String?)

    fun register(body: RequestBody)

    /**
     * token is the Firebase ID token of an account that already has a user.
     */
    fun thirdLogin(token: String)

    fun getImSign()
}
