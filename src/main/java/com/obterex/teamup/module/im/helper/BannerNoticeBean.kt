package com.obterex.teamup.module.im.helper

import com.obterex.teamup.network.base.BaseBean

/** The payload of the "BannerNotice" IM command: a top banner, possibly clickable or dismissible. */
data class BannerNoticeBean(
    val uuid: String = "",
    val userId: String? = null,
    val title: String = "",
    val iconUrl: String? = null,
    val description: String? = null,
    val subtitle: String? = null,
    val buttonText: String? = null,
    val isClickable: Boolean = true,
    val isDismissible: Boolean = true
) : BaseBean
