package com.obterex.teamup.module.flutter.voiceroom.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * Queue sizes of pending mic applications.
 */
data class ApplyMicCount(
    val cQueueNum: Int,
    val bQueueNum: Int,
) : BaseBean
