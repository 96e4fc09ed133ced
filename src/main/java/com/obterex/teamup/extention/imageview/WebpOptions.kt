package com.obterex.teamup.extention.imageview

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * The transformation for WebP images: the decoded picture is shown at its own size and shape,
 * unchanged.
 */
class WebpOptions : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        toTransform

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean = other is WebpOptions

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "com.obterex.teamup.extention.imageview.WebpOptions"
    }
}
