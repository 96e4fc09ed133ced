/*
 * Keeps chat bubble bitmaps in one in-memory, least-recently-used cache keyed by bubble id,
 * evicting the oldest entries once their pixel bytes pass 1 MB.
 */
package com.obterex.teamup.module.voice

import android.graphics.Bitmap
import android.util.LruCache

/**
 *@Description 聊天气泡管理类：用于缓存气泡样式。
 */
object ChatBubbleManager {
    private val chatBubbleMap: LruCache<String, Bitmap> = object : LruCache<String, Bitmap>(1024 * 1024) {
        override fun sizeOf(key: String?, value: Bitmap): Int {
            // Counting bytes makes the 1024 * 1024 limit mean 1 MB.
            return value.byteCount
        }
    }

    fun getBubbleCache(bubbleId: String): Bitmap? = chatBubbleMap[bubbleId]

    fun insertBubbleCache(key: String?, bitmap: Bitmap?) {
        // The first bitmap stored for a key wins; later inserts for that key are ignored.
        if (chatBubbleMap[key] == null) {
            chatBubbleMap.put(key, bitmap)
        }
    }

    fun removeBubbleCache(key: String?) {
        chatBubbleMap.remove(key)
    }
}
