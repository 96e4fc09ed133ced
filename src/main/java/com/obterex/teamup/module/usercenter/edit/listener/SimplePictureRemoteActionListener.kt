/*
 * Gives every PictureRemoteActionListener callback an empty body, so an open subclass overrides
 * only the results it needs and ignores the rest.
 */
package com.obterex.teamup.module.usercenter.edit.listener

import com.obterex.teamup.module.usercenter.upload.bean.AlbumInfoBean
import com.obterex.teamup.module.usercenter.upload.bean.AlbumListBean
import com.obterex.teamup.module.usercenter.userinfo.bean.AlbumInfo

open class SimplePictureRemoteActionListener : PictureRemoteActionListener {
    override fun createAlbumInfo(album: AlbumInfoBean?) {
    }

    override fun updateAlbumImage(success: Boolean, albumInfo: AlbumInfo?) {
    }

    override fun removeAlbumImage(success: Boolean, position: Int) {
    }

    override fun updateAlbum(albumList: AlbumListBean?) {
    }

    /**
     * The parameter is named url where the interface says bean, so named-argument calls made
     * through this type use url.
     */
    override fun uploadFile(url: String?) {
    }

    override fun uploadFileFailed(code: Int, msg: String?) {
    }
}
