/*
 * Receives the results of remote album work: a created album, success flags for image update and
 * removal, a refreshed album list, and an upload's string result or its error code and message.
 */
package com.obterex.teamup.module.usercenter.edit.listener

import com.obterex.teamup.module.usercenter.upload.bean.AlbumInfoBean
import com.obterex.teamup.module.usercenter.upload.bean.AlbumListBean
import com.obterex.teamup.module.usercenter.userinfo.bean.AlbumInfo

interface PictureRemoteActionListener {
    fun createAlbumInfo(album: AlbumInfoBean?)
    fun updateAlbumImage(success: Boolean, albumInfo: AlbumInfo?)
    fun removeAlbumImage(success: Boolean, position: Int)
    fun updateAlbum(albumList: AlbumListBean?)
    fun uploadFile(bean: String?)
    fun uploadFileFailed(code: Int, msg: String?)
}
