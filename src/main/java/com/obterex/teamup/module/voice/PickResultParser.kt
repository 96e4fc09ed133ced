package com.obterex.teamup.module.voice

import android.content.Intent
import com.luck.picture.lib.basic.PictureSelector

/** Reads the picture path out of a picker result (the cropped file when there is one). */
object PickResultParser {
    fun getPath(data: Intent): String {
        val media = PictureSelector.obtainSelectorList(data).firstOrNull() ?: return ""
        return (if (media.isCut) media.cutPath else media.path) ?: ""
    }
}
