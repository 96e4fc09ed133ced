package com.obterex.teamup.module.entrypost.album.config

import com.obterex.teamup.library.utils.PictureMimeType
import com.obterex.teamup.module.entrypost.album.listener.OnResultCallbackListener

/**
 * The options of the album now open, shared between PictureSelector and the album screens.
 * videoMaxSecond holds milliseconds (PictureSelector.maxVideoSecond converts).
 */
class PictureSelectionConfig private constructor() {
    var chooseMode: Int = PictureMimeType.ofAll()
    var maxSelectNum: Int = 9
    var maxVideoSelectNum: Int = 1
    var videoMaxSecond: Int = 0
    var imageSpanCount: Int = 4

    companion object {
        private var instance = PictureSelectionConfig()

        /** Where the picked media go; set by PictureSelector.forResult. */
        @JvmStatic
        var listener: OnResultCallbackListener? = null

        @JvmStatic
        fun getInstance(): PictureSelectionConfig = instance

        /** Starts a new selection with default options. */
        @JvmStatic
        fun getCleanInstance(): PictureSelectionConfig {
            instance = PictureSelectionConfig()
            return instance
        }
    }
}
