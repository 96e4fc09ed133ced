/*
 * Response body carrying one nullable AlbumInfo in data, extending BaseStatusBean.
 */
package com.obterex.teamup.module.usercenter.upload.bean

import com.obterex.teamup.module.usercenter.userinfo.bean.AlbumInfo
import com.obterex.teamup.network.base.BaseStatusBean

data class AlbumInfoBean(
    val data: AlbumInfo?
): BaseStatusBean()
