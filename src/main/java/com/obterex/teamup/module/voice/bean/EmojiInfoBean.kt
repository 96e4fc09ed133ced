/*
 * Emoji entry whose three fields all default to null, so any of them may be left out.
 */
package com.obterex.teamup.module.voice.bean

data class EmojiInfoBean (val res: Int? = null,
                val name: String? = null,
                val fileName: String? = null) //名字
