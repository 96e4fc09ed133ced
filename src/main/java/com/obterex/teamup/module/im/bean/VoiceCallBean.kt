package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * Properties keep snake_case names; reordering them also changes componentN destructuring order.
 */
data class VoiceCallBean(
    val action: Int,
    val call_id: String,
    val call_type: Int,
    val code: Int,
    val duration: Int,
    val group_id: String,
    val invited_list: List<String>,
    val room_id: Int,
    val version: Int
): BaseBean
