/*
 * Message content and type with a target uuid; only skillId may be null.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class SendIMMessageBean(
    val messageContent: String,
    val skillId: Int?,
    val uuid: String,
    val messageType: String
) : BaseBean
