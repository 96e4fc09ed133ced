/*
 * Immutable parameters; only giftUrl may be null, skillId is Long and priceMode Int.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class ChatBean(val uuid: String,
                    val skillId: Long,
                    val isFromPay: Boolean,
                    val giftUrl:String?,
                    val priceMode:Int) : BaseBean
