package com.obterex.teamup.module.imcore.bean

import com.google.gson.annotations.SerializedName

/**
 * 语音通话相关 custom 消息体
 */
data class VoiceCallSignal(
    @SerializedName("messageType")
    val messageType: String? = null,
)
