package com.obterex.teamup.module.im.helper

import com.obterex.teamup.network.base.BaseBean

/** The payload of the "RedPacketBannerNotice" IM command: who sent it and the banner's title and icon. */
data class UserSession(
    val uuid: String = "",
    val userId: String? = null,
    val title: String = "",
    val iconUrl: String? = null
) : BaseBean
