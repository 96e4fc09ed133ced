/*
 * Wraps Glide for three loads. download fetches a bitmap asynchronously and saves it through
 * FileUtil.saveBitmapToLocal. downloadImage blocks until Glide delivers a file and returns its
 * path. loadResourceToBitmap decodes a resource id and reports the bitmap, or null on failure,
 * through a callback.
 */
package com.obterex.teamup.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.util.concurrent.ExecutionException

object GlideUtil {
    /**
     * 下载Bitmap到本地
     */
    fun download(context: Context, url: String?, onResult: (path: String, bitmap: Bitmap) -> Unit) {
        // The callback runs only on success, since onLoadFailed is not overridden here.
        Glide.with(context).asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    // The path comes from the shared fixed share file, so it is replaced by the
                    // next download, and it is an empty string if saving failed.
                    val file = FileUtil.saveBitmapToLocal(context, resource)
                    onResult.invoke(file, resource)
                }
            })
    }

    /**
     * 同步下载图片到本地硬盘，非UI线程下
     * @param context
     * @param url 图片链接
     * @return 本地文件地址
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun downloadImage(context: Context, url: String?): String? {
        // A null or empty url returns null without starting a request.
        if (url.isNullOrEmpty()) return null
        val futureTarget =
            Glide.with(context)
                .download(url)
                .submit(100, 100)
        val sourceFile = try {
            // get() blocks the calling thread until Glide finishes. InterruptedException and
            // ExecutionException propagate to the caller.
            futureTarget.get()
        } finally {
            // Clears the target in finally, so it is released whether get returned or threw.
            Glide.with(context).clear(futureTarget)
        }
        return sourceFile.absolutePath
    }

    @SuppressLint("CheckResult")
    fun loadResourceToBitmap(context: Context, resource: Int, onResult: (bitmap: Bitmap?) -> Unit) {
        Glide.with(context).asBitmap()
            .load(resource)
            .into(object : CustomTarget<Bitmap?>() {
                // Load failure reports null so the caller always gets exactly one callback.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    onResult.invoke(null)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    onResult.invoke(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }


}
