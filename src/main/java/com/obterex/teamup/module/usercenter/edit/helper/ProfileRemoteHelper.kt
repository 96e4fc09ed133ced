/*
 * Wraps the album endpoints of the profile API and reports each result to a
 * PictureRemoteActionListener. Each method builds a request body from a key-value map with
 * BaseRequest.makeRequestBody. It then starts the call with three callbacks: one for success and
 * two that both report failure in the same way. The helper keeps no state, so calls are
 * independent and results arrive only through the listener.
 */
package com.obterex.teamup.module.usercenter.edit.helper

import com.obterex.teamup.module.usercenter.edit.listener.PictureRemoteActionListener
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import okhttp3.RequestBody

/**
 * This is helper for profile remote action
 */
class ProfileRemoteHelper {

    private fun makeRemoveParams(id : Long) : RequestBody {
        val map = hashMapOf<String, Any>()
        map["id"] = id
        return BaseRequest.makeRequestBody(map)
    }

    private fun makeUploadParams(path: String): RequestBody {
        val map = hashMapOf<String, Any>()
        map["imageUrl"] = path
        return BaseRequest.makeRequestBody(map)
    }

    fun createAlbumInfo(path: String, listener: PictureRemoteActionListener) {
        val observable = ManagerFunctionApi.mProfileApi.createAlbumInfo(
            makeUploadParams(
                path
            )
        )
        // The raw response goes to the listener on success. Both failure callbacks pass null, so
        // the listener treats null as failure.
        BaseRequest.request(
            observable,
            {
                listener.createAlbumInfo(it)
            },
            {
                listener.createAlbumInfo(null)
            },
            {
                listener.createAlbumInfo(null)
            })
    }

    fun removeAlbum(id: Long, position: Int, listener: PictureRemoteActionListener) {
        val observable = ManagerFunctionApi.mProfileApi.removeAlbumInfo(makeRemoveParams(id))
        BaseRequest.request(
            observable,
            {
                // The adapter position is echoed back so the listener can drop that cell. Failure
                // reports -1 instead of a position.
                listener.removeAlbumImage(true, position)
            },
            {
                listener.removeAlbumImage(false, -1)
            },
            {
                listener.removeAlbumImage(false, -1)
            })
    }

    fun updateAlbum(urls: List<String?>, listener: PictureRemoteActionListener) {
        val map = hashMapOf<String, Any>()
        // The whole list goes under one key, and its entries may be null.
        map["imageUrls"] = urls
        val params = BaseRequest.makeRequestBody(map)
        val observable = ManagerFunctionApi.mProfileApi.updateUserAlbum(params)
        BaseRequest.request(
            observable,
            {
                listener.updateAlbum(it)
            },
            {
                listener.updateAlbum(null)
            },
            {
                listener.updateAlbum(null)
            })
    }

    fun updateAlbumImage(id : Long, url: String, listener: PictureRemoteActionListener) {
        val map = hashMapOf<String, Any>()
        map["id"] = id
        map["imageUrl"] = url
        val params = BaseRequest.makeRequestBody(map)
        val observable = ManagerFunctionApi.mProfileApi.updateAlbumImage(params)
        BaseRequest.request(
            observable,
            {
                // Only the response's data field is forwarded on success. Failure gives false and
                // null.
                listener.updateAlbumImage(true, it.data)
            },
            {
                listener.updateAlbumImage(false, null)
            },
            {
                listener.updateAlbumImage(false, null)
            })
    }

}
