package com.obterex.teamup.library.utils

/**
 * Media type helpers for the album and picker: the chooser types and checks on a mime type or a
 * path.
 */
object PictureMimeType {

    private const val TYPE_ALL = 0
    private const val TYPE_IMAGE = 1

    /** Chooser type: images and videos. */
    @JvmStatic
    fun ofAll(): Int = TYPE_ALL

    /** Chooser type: images only. */
    @JvmStatic
    fun ofImage(): Int = TYPE_IMAGE

    @JvmStatic
    fun isHasVideo(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("video")

    /** True for content:// URIs (Android Q media) rather than file paths. */
    @JvmStatic
    fun isContent(path: String?): Boolean = path != null && path.startsWith("content://")
}
