/*
 * Stand-in for VAP (com.tencent.qgame.animplayer), written from this app's callers:
 * how an AnimView fits its video into its bounds.
 */
package com.tencent.qgame.animplayer.util

enum class ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
