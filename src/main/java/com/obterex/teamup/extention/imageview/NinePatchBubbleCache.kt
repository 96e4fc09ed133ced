package com.obterex.teamup.extention.imageview

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Downloaded bubble bitmaps by URL, so a nine-patch bubble is fetched once; the least recently
 * used entries go first once [MAX_BYTES] is reached.
 */
object NinePatchBubbleCache {

    private const val MAX_BYTES = 8 * 1024 * 1024

    private val cache = object : LruCache<String, Bitmap>(MAX_BYTES) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
    }

    fun get(url: String): Bitmap? = cache.get(url)

    fun put(url: String, bitmap: Bitmap) {
        cache.put(url, bitmap)
    }
}
