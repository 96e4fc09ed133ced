/*
 * Share payload in which every field is nullable except user_blocked.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * Only shareUrl and sharePlatform are var, so those two can be changed after construction;
 * user_blocked defaults to false.
 */
data class ShareBean(
    val shareImg: String?,
    var shareUrl: String?,
    val shareTitle: String?,
    val shareDesc: String?,
    var sharePlatform: String?,
    val shareImgBase64: String?,
    val user_uuid: String?,
    val user_blocked: Boolean = false,
) : BaseBean
