/*
 * Response body whose data is a non-null list of AlbumInfo entries, extending BaseStatusBean.
 */
package com.obterex.teamup.module.usercenter.upload.bean

import com.obterex.teamup.module.usercenter.userinfo.bean.AlbumInfo
import com.obterex.teamup.network.base.BaseStatusBean

data class AlbumListBean(
    val data: List<AlbumInfo>
): BaseStatusBean()
