package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

import java.util.HashMap

/**
 * 邀请或者导入组队信息
 */
data class GameInviteBean(
    val url: String,
    val title: String?,
    val content: String?,
    val game: String?,
    val fromUid: String,
    val toUid: String,
    val roomId: String?,
    val imgUrl: String?,
    val meta: HashMap<String,Any>?,
    val subTxt: String?

) : BaseBean
