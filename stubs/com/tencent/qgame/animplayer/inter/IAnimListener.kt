/*
 * Stand-in for VAP (com.tencent.qgame.animplayer), written from this app's callers:
 * what an AnimView reports while it plays.
 */
package com.tencent.qgame.animplayer.inter

import com.tencent.qgame.animplayer.AnimConfig

interface IAnimListener {

    /** Called before playing; returning false cancels the play. */
    fun onVideoConfigReady(config: AnimConfig): Boolean = true

    fun onVideoStart()

    fun onVideoRender(frameIndex: Int, config: AnimConfig?)

    fun onVideoComplete()

    fun onVideoDestroy()

    fun onFailed(errorType: Int, errorMsg: String?)
}
