/*
 * Callbacks for the phone verify screen: SMS code result and successful verification.
 */
package com.obterex.teamup.module.setting.phonechange.view

import com.obterex.teamup.base.IBaseView

interface IPhoneVerifyView : IBaseView {
    fun showSmsCodeFail()
    fun showSmsCode(keyUuid: String)
    fun verifySuccess()
}
