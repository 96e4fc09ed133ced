/*
 * Holds one user album image; defaults of -1 and empty strings stand for missing values.
 */
package com.obterex.teamup.module.usercenter.userinfo.bean

import com.obterex.teamup.network.base.BaseBean

data class AlbumInfo(
    val id: Long= -1,
    val imageUrl: String = "",
    val rankNumber: Int = -1,
    val userUuid: String = "",
    val configValue: String = "",
    val sex: Int = -1
): BaseBean
