/*
 * Contract for checking the password, then changing the email with a key and a verification code.
 */
package com.obterex.teamup.module.setting.changeemail

import com.obterex.teamup.base.IBasePresenter

interface IVerifyPasswordPresenter : IBasePresenter {
    fun verifyPassword(password: String)
    fun changeEmail(email:String,keyUuid:String,verifyCode:String)
}
