/*
 * Forwards downloads to the shared FileDownloader. FileCallback is a DownloadCallback, so callers
 * get the same main-thread results.
 */
package com.obterex.teamup.module.voice

/** The gift effects' name for FileDownloader. */
class FileLoader private constructor() {
    abstract class FileCallback : FileDownloader.DownloadCallback()

    fun download(url: String?, dir: String, useCache: Boolean, callback: FileCallback?) =
        FileDownloader.getInstance().download(url, dir, useCache, callback)

    companion object {
        private val instance = FileLoader()

        @JvmStatic
        fun getInstance() = instance
    }
}
