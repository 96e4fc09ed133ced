/*
 * Carries a tab name, a sub-tab id and an integer isMainPage flag.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class SwitchTabBean(
    val tabName:String,
    val subTabId:String,
    val isMainPage:Int
): BaseBean
