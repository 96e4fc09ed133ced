/*
 * Wraps a single VoiceInfo in a BaseStatusBean.
 */
package com.obterex.teamup.module.flutter.voiceroom.bean

import com.obterex.teamup.network.base.BaseStatusBean

/**
 * Calls BaseStatusBean's no-argument constructor.
 */
data class VoiceRoomInfoBean(
    val data: VoiceInfo
): BaseStatusBean()
