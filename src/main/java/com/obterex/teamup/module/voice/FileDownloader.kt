/*
 * Fetches a url into a folder and reports the file through DownloadCallback. download checks the
 * cache on the calling thread, then runs the fetch on one shared background thread, so downloads
 * run one at a time in call order. Every callback, cache hits and errors included, is posted to
 * the main thread and never run inline.
 */
package com.obterex.teamup.module.voice

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.Executors

/**
 * Downloads a file (gift and mount animations) into a folder, named after its url. With useCache a
 * file downloaded before is handed back at once. Results come on the main thread.
 */
class FileDownloader private constructor() {
    abstract class DownloadCallback {
        abstract fun onSuccess(file: File?, key: String?)
        abstract fun onError(error: Throwable?)
    }

    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    fun download(url: String?, dir: String, useCache: Boolean, callback: DownloadCallback?) {
        if (url.isNullOrEmpty()) {
            main.post { callback?.onError(IllegalArgumentException("url is empty")) }
            return
        }
        val target = File(dir, fileName(url))
        if (useCache && target.exists() && target.length() > 0) {
            main.post { callback?.onSuccess(target, url) }
            return
        }
        executor.execute {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                    target.parentFile?.mkdirs()
                    // Bytes go to a .part file that is renamed only once complete, so a broken
                    // download never passes the cache check.
                    val part = File(target.path + ".part")
                    response.body!!.byteStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                    if (!part.renameTo(target)) throw IOException("can not write $target")
                }
                main.post { callback?.onSuccess(target, url) }
            } catch (e: Exception) {
                main.post { callback?.onError(e) }
            }
        }
    }

    private fun fileName(url: String): String {
        // For example, a url ending in /a.svga?v=2 yields "svga". A name with no dot yields "",
        // and an extension of more than five characters is dropped, leaving the bare hash.
        val ext = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        // This gives 32 hex characters from the MD5 of the whole url, query included.
        val hash = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        return if (ext.isEmpty() || ext.length > 5) hash else "$hash.$ext"
    }

    companion object {
        private val instance = FileDownloader()

        @JvmStatic
        fun getInstance() = instance
    }
}
