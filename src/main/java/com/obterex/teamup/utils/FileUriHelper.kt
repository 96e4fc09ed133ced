package com.obterex.teamup.utils

import android.net.Uri
import androidx.core.content.FileProvider
import com.obterex.teamup.library.constants.ConstantsGlobal
import java.io.File

object FileUriHelper {

    /** A content URI for the file at [filePath], served by the app's uikit file provider. */
    @JvmStatic
    fun getFileUri(filePath: String): Uri {
        val context = ConstantsGlobal.instance
        return FileProvider.getUriForFile(
            context, context.packageName + ".uikit.fileprovider", File(filePath)
        )
    }
}
