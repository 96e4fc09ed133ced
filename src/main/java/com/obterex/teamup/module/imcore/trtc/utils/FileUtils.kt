package com.obterex.teamup.module.imcore.trtc.utils

import java.io.File

object FileUtils {

    /** Deletes the file at path; a null, empty or absent path is ignored. */
    @JvmStatic
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return file.isFile && file.delete()
    }
}
