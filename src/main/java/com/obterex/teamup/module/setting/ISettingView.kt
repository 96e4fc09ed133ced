/*
 * Callbacks the settings screen receives for logout and update-check results.
 */
package com.obterex.teamup.module.setting

import com.obterex.teamup.base.IBaseView

interface ISettingView : IBaseView {

    fun logoutSuccess(oneKeyLogin:Boolean)
    fun versionSuccess(update:Boolean)
}
