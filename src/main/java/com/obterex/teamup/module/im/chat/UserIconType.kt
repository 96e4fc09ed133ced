/*
 * Maps a nullable type code to one of three icon types, each with a label.
 */
package com.obterex.teamup.module.im.chat

enum class UserIconType(val type: Int?, val desc: String) {
    GUARD(0, "最强守护"),
    ACCOMPANY(1, "羁绊"),
    NORMAL(null, "30天内未送礼");

    companion object {
        /**
         * Any code other than 0 or 1, null included, gives NORMAL.
         */
        fun fromType(type: Int?) = when (type) {
            0 -> GUARD
            1 -> ACCOMPANY
            else -> NORMAL
        }
    }
}
