package com.obterex.teamup.module.voice

import com.obterex.teamup.application.ObteRexApplication
import java.io.File

/** Folder of the downloaded gift effects. */
object CacheDir {
    fun getPath(): String = File(ObteRexApplication.context.cacheDir, "gift").path
}
