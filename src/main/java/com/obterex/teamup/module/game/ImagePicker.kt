package com.obterex.teamup.module.game

import android.app.Activity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.obterex.teamup.library.imagepicker.ImageFileCropEngine
import com.obterex.teamup.library.imagepicker.ImageSelectPicker
import com.obterex.teamup.library.imagepicker.PickerGlideEngine

/** Picks one picture for a room's chat, cropped to width x height. */
object ImagePicker {
    /** The picked (cropped) path comes to onResult. */
    fun pickImage(activity: Activity, imageCode: Int, cropCode: Int, width: Int, height: Int, onResult: (String?) -> Unit) {
        ImageSelectPicker.cropPicture(activity, imageCode, 1, width, height) { onResult(it) }
    }

    /** The picked picture comes back to the activity's onActivityResult under imageCode (see PickResultParser). */
    fun show(activity: Activity, imageCode: Int, cropCode: Int, width: Int, height: Int, onOpen: () -> Unit) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPreviewImage(false)
            .setImageEngine(PickerGlideEngine.createGlideEngine())
            .setCropEngine(ImageFileCropEngine())
            .forResult(imageCode)
        onOpen()
    }
}
