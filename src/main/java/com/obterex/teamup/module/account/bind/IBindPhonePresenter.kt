/*
 * Presenter contract for phone binding: requesting an SMS code, binding the phone with it, and
 * fetching an IM signature.
 */
package com.obterex.teamup.module.account.bind

import com.obterex.teamup.base.IBasePresenter

interface IBindPhonePresenter : IBasePresenter {

    fun phoneBind(phoneNumber: String, verifyCode: String, keyUuid: String)

    fun sendSmsCode(phoneNum: String, ticket: String, rand: String)

    fun getImSign()

}
