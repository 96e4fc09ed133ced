/*
 * Plain holder for one voice room's settings, queue counts, access flags and member data.
 */
package com.obterex.teamup.module.flutter.voiceroom.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * This is not a data class, so instances compare by identity and get no generated copy or
 * toString; all sixteen properties are required.
 */
class VoiceInfo(
    val bQueueNum: Int,
    val backImgUrl: String,
    val blacked: Boolean,
    val cQueueNum: Int,
    val checkerList: List<String>,
    val coverImgUrl: String,
    val createBy: String,
    val desc: String,
    val name: String,
    val needPwd: Boolean,
    val open: Boolean,
    val password: String,
    val role: String,
    val roomUid: String,
    val gameId: String,
    val userNum: Int
) : BaseBean
