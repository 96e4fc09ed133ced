/*
 * Callbacks for the phone change screen: SMS code result and closing.
 */
package com.obterex.teamup.module.setting.phonechange.view

import com.obterex.teamup.base.IBaseView

interface IPhoneChangeView : IBaseView {
    fun showSmsCodeFail()
    fun showSmsCode(keyUuid: String)
    fun finish()
}
