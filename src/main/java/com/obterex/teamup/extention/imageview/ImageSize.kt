package com.obterex.teamup.extention.imageview

/** A width and height in pixels. */
data class ImageSize(val width: Int, val height: Int)
