package com.obterex.teamup.module.entrypost.album.utils

/** Lenient number conversion of tags and strings; anything unreadable gives 0. */
object ValueOf {
    @JvmStatic
    fun toLong(o: Any?): Long = when (o) {
        null -> 0L
        is Number -> o.toLong()
        else -> o.toString().trim().toLongOrNull() ?: o.toString().trim().toDoubleOrNull()?.toLong() ?: 0L
    }

    @JvmStatic
    fun toInt(o: Any?): Int = when (o) {
        null -> 0
        is Number -> o.toInt()
        else -> o.toString().trim().toIntOrNull() ?: o.toString().trim().toDoubleOrNull()?.toInt() ?: 0
    }
}
