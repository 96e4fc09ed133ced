/*
 * View callbacks for that presenter: success flags for album upload and removal (with the item
 * position), the fetched album list, and the uploaded file's URL.
 */
package com.obterex.teamup.module.usercenter.upload

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.usercenter.upload.bean.AlbumListBean

interface IUploadPhotoView:IBaseView {
    fun uploadUserAlbumStatus(success: Boolean)
    fun getUserAlbumStatus(albumListBean: AlbumListBean)
    fun removeAlbum(success: Boolean, position: Int)
    fun uploadAlbum(url: String)
}
