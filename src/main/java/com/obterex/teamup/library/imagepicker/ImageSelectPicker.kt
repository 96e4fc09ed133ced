/*
 * Opens the PictureSelector gallery for images only and passes the chosen file paths to a Kotlin
 * callback. selectPicture and cropPicture allow one image, and cropPicture sends it through
 * ImageFileCropEngine first. selectMultiplePictures allows up to maxSelectNum images, with
 * preview. Each path is the cropped file when the item was cut, otherwise its original path.
 * Cancelling never calls the callback.
 */
package com.obterex.teamup.library.imagepicker

import android.app.Activity
import android.content.Intent
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object ImageSelectPicker {

    /**
     * 获取图片
     */
    fun selectPicture(
        activity: Activity?,
        imageCode: Int,
        limit: Int,
        width: Int,
        height: Int,
        onResultListener: (String) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage()) //total image or video or audio, see SelectMimeType
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPreviewImage(false)
            .setImageEngine(PickerGlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    result.firstOrNull()?.apply {
                        // Only the first selected item is used. A null item skips the callback,
                        // while a null chosen path throws.
                        onResultListener((if (isCut) cutPath else path)!!)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 选择并裁剪图片
     */
    fun cropPicture(
        activity: Activity?,
        imageCode: Int,
        limit: Int,
        width: Int,
        height: Int,
        onResultListener: (String) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage()) //total image or video or audio, see SelectMimeType
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPreviewImage(false)
            .setImageEngine(PickerGlideEngine.createGlideEngine())
            .setCropEngine(ImageFileCropEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    result.firstOrNull()?.apply {
                        onResultListener((if (isCut) cutPath else path)!!)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * 选择多张图
     */
    fun selectMultiplePictures(
        activity: Activity?,
        imageCode: Int,
        maxSelectNum: Int = 5,
        width: Int = 0,
        height: Int = 0,
        onResultListener: (List<String>) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage()) //total image or video or audio, see SelectMimeType
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .isPreviewImage(true)
            .setImageEngine(PickerGlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    val arrayOfPaths: MutableList<String> = ArrayList()
                    // Null entries and items without a usable path are dropped instead of failing
                    // the whole result.
                    for (media in result) {
                        if (media != null) {
                            val path: String? = if (media.isCut) media.cutPath else media.path
                            if (path != null) {
                                arrayOfPaths.add(path)
                            }
                        }
                    }
                    // If no path remains, the listener is not called, just as on cancel.
                    if (arrayOfPaths.isNotEmpty()) {
                        onResultListener(arrayOfPaths)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * 获取结果
     */
    fun getResult(data: Intent): String {
        return ""
    }
}
