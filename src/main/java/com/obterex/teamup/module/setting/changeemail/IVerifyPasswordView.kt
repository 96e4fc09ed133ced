/*
 * View callbacks that receive the status responses of the password check and of the email change.
 */
package com.obterex.teamup.module.setting.changeemail

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.network.base.BaseStatusBean

interface IVerifyPasswordView : IBaseView {
    fun verifyPasswordStatus(bean: BaseStatusBean)
    fun changeEmailStatus(bean: BaseStatusBean)
}
