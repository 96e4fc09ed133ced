/*
 * Immutable banner record in which only appUrl, h5Url and imgUrl may be null.
 */
package com.obterex.teamup.module.voice.bean

data class BannerBean(
    val type: Int,
    val name: String,
    val appUrl: String?,
    val activityDesc: String,
    val openTime: Long,
    val overTime: Long,
    val h5Url: String?,
    val imgUrl: String?
)
