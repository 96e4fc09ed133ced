/*
 * Uploads a picked file path through the activity's presenter, sending an empty string for null.
 */
package com.obterex.teamup.module.voice

class RoomActivityUploadCallback constructor(val activity: RoomActivity) : (String?)->Unit{
    override fun invoke(path: String?) {
        activity.presenter.uploadImages(path?:"", activity)
    }

}
