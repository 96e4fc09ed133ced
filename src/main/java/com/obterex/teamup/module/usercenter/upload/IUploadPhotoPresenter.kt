/*
 * Presenter contract for the album screen: upload, fetch and remove album entries, and upload a
 * local file by its path.
 */
package com.obterex.teamup.module.usercenter.upload

import com.obterex.teamup.base.IBasePresenter

import okhttp3.RequestBody

interface IUploadPhotoPresenter:IBasePresenter {
    fun uploadUserAlbum(body: RequestBody?)
    fun getUserAlbum()
    fun removeUserAlbum(body: RequestBody?,position:Int)
    fun uploadFile(path: String)
}
