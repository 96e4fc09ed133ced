package com.obterex.teamup.module.account.login

import com.obterex.teamup.base.IBasePresenter
import okhttp3.RequestBody

/**
 * The older email and password login screen's presenter (LoginActivity).
 */
interface ILoginPresenter : IBasePresenter {
    fun getImSign()

    /**
     * token is the Firebase ID token of a third-party account that already has a user.
     */
    fun thirdLogin(token: String)

    fun login(body: RequestBody)

    /**
     * Asks which way a third-party account goes on; the answer arrives through showCheckEmail.
     */
    fun checkEmail(email: String?, idToken: String?)
}
