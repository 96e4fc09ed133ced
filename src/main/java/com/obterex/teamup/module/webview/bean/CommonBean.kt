/*
 * Pairs an integer callbackId with a single String payload, immutable.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class CommonBean(val callbackId: Int, val data: String) : BaseBean
