/*
 * Holds the type, message action, room id and call id of one voice-call message.
 */
package com.obterex.teamup.module.im.voice

import com.obterex.teamup.network.base.BaseBean

data class VoiceCallBean(
    val type: String,
    val messageAction: String,
    val roomId: Int,
    val callId: String
) : BaseBean
