package com.obterex.teamup.module.account.twlogin

import com.obterex.teamup.base.IBasePresenter

interface IPhoneLoginPresenter : IBasePresenter {
    /**
     * Fetches and stores the IM sign; the view hears onImSignComplete whatever the outcome.
     */
    fun getImSign()

    fun login(keyUuid: String, phoneNum: String, verifyCode: String)

    /**
     * ticket and rand come from the captcha result.
     */
    fun sendSmsCode(phoneNum: String, ticket: String, rand: String)
}
