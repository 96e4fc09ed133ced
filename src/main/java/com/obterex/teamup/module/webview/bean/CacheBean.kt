/*
 * Immutable key-value pair of strings tagged with an integer callbackId.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class CacheBean(val key: String, val value: String, val callbackId: Int) : BaseBean
