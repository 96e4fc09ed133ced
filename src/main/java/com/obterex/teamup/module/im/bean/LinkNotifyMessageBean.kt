package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * 带跳转链接的通知消息
 */

data class LinkNotifyMessageBean(
    val content: String,
    val richText: String?,
    val btnText: String?,
    val url: String?,
    val appUrl: String?,
    val webUrl: String?
) : BaseBean
