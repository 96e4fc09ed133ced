package com.obterex.teamup.module.im.helper.custom

import com.obterex.teamup.extention.imageview.httpUrl

/** Image addresses in IM messages: a path without a scheme lies under the resource host. */
object ImageUrlHelper {
    fun toFullUrl(url: String): String = if (url.isEmpty() || url.startsWith("http")) url else httpUrl + url
}
