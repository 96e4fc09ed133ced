/*
 * Immutable pair of a tab name and an integer callbackId.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class FollowBean(val tab: String, val callbackId: Int) : BaseBean
