/*
 * Constants for the entry post screens; COVER_IMG_RADIUS converts 4dp to pixels once, on first
 * access.
 */
package com.obterex.teamup.module.entrypost.utils

import com.obterex.teamup.library.utils.UIUtil

private const val TAG = "TimelinePost"

const val REQ_CODE_SHOW_PICTURE = 100
const val REQ_CODE_HOT_TAG_CODE_INPUT = 400
const val MAX_IMAGES_COUNT = 9
val COVER_IMG_RADIUS by lazy {
    UIUtil.dip2px(4f)
}
