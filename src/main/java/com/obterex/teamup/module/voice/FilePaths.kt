package com.obterex.teamup.module.voice

import com.obterex.teamup.application.ObteRexApplication
import java.io.File

/** Folder of the downloaded mount effects. */
object FilePaths {
    fun getDownloadDir(): String = File(ObteRexApplication.context.cacheDir, "download").path
}
