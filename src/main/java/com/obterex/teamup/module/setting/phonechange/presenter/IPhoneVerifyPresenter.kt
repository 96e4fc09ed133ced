/*
 * Contract for confirming a phone number: request an SMS code and check a verification code.
 */
package com.obterex.teamup.module.setting.phonechange.presenter

import com.obterex.teamup.base.IBasePresenter

interface IPhoneVerifyPresenter : IBasePresenter {

    fun sendSmsCode(phoneNum: String, ticket: String, rand: String)
    fun verifyCode(keyUuid: String, phoneNumber: String, verifyCode: String)
}
