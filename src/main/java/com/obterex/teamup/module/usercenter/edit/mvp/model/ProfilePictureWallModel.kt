/*
 * Wraps an optional album list with a flag marking that the wall has no pictures.
 */
package com.obterex.teamup.module.usercenter.edit.mvp.model

import com.obterex.teamup.base.mvp.MVPModel
import com.obterex.teamup.module.usercenter.userinfo.bean.AlbumInfo

class ProfilePictureWallModel(
    val pathList: List<AlbumInfo>?,
    val isEmptyPicture: Boolean = false,
) :
    MVPModel() {
}
