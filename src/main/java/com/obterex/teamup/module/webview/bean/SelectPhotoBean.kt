/*
 * Carries integer width, height and callbackId, all three required and non-null.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class SelectPhotoBean(
    val width: Int,
    val height: Int,
    val callbackId: Int
) : BaseBean
