package com.obterex.teamup.extention.imageview

/** A width and height in pixels, appended to a supported image URL as its size parameters. */
data class ImageSize(val width: Int, val height: Int) {
    fun toUrlParam(): String = "width=$width&height=$height"
}
