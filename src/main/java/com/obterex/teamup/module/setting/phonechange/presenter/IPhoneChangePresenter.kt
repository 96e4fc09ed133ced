/*
 * Contract for changing the bound phone: request an SMS code and submit number plus code.
 */
package com.obterex.teamup.module.setting.phonechange.presenter

import com.obterex.teamup.base.IBasePresenter

interface IPhoneChangePresenter : IBasePresenter {

    fun sendSmsCode(phoneNum: String, ticket: String, rand: String)
    fun changePhone(keyUuid: String, phoneNumber: String, verifyCode: String)
}
