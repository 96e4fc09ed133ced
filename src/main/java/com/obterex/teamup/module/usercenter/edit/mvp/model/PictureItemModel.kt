/*
 * Carries one picture's id, URL, rank, owner and type, plus a deletable flag that starts true.
 */
package com.obterex.teamup.module.usercenter.edit.mvp.model

import com.obterex.teamup.base.mvp.MVPModel
import com.obterex.teamup.module.usercenter.userinfo.bean.AlbumInfo

class PictureItemModel(
    var id: Long = -1,
    var imageUrl: String = "",
    var rankNumber: Int = -1,
    var userUuid: String = "",
    var type: String? = null,
) : MVPModel() {
    companion object {
        fun convertByAlbumInfo(album: AlbumInfo): PictureItemModel {
            // Converted items always get type "normalPic"; canDelete keeps its true default.
            return PictureItemModel( album.id, album.imageUrl,album.rankNumber,album.userUuid, "normalPic")
        }
    }
    var canDelete: Boolean = true
}
