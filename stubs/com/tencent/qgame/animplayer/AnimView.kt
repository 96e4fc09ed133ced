/*
 * Stand-in for VAP's AnimView (com.tencent.qgame.animplayer), written from this app's callers.
 * The real view decodes an MP4 with an alpha channel on the device's hardware decoder, which
 * cannot run here. This plain view draws nothing; it checks that the source can be read and then
 * reports to its listener on the main thread as a player would: onVideoConfigReady, onVideoStart,
 * onVideoRender per frame, and after totalFrames / fps seconds per loop onVideoComplete and
 * onVideoDestroy. An unreadable source gives onFailed. Playback starts on the next main-loop turn,
 * so a listener set right after startPlay hears all of it.
 */
package com.tencent.qgame.animplayer

import android.content.Context
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import java.io.IOException

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /** errorType for a source that cannot be read. */
        const val REPORT_ERROR_TYPE_FILE_ERROR = 10007
    }

    private val handler = Handler(Looper.getMainLooper())
    private var animListener: IAnimListener? = null
    private var scaleType = ScaleType.FIT_CENTER
    private var loop = 1
    private var playing = false
    private var playToken = 0

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    /** How many times the animation plays (values below 1 count as 1). */
    fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    fun setAnimListener(listener: IAnimListener?) {
        animListener = listener
    }

    fun startPlay(file: File) {
        val readable = file.isFile && file.canRead()
        play(if (readable) null else "file not readable: ${file.path}")
    }

    fun startPlay(assetManager: AssetManager, assetsPath: String) {
        val error = try {
            assetManager.open(assetsPath).close()
            null
        } catch (e: IOException) {
            "asset not readable: $assetsPath"
        }
        play(error)
    }

    private fun play(error: String?) {
        val token = ++playToken
        handler.post {
            if (token != playToken) return@post
            val listener = animListener
            if (error != null) {
                playing = false
                listener?.onFailed(REPORT_ERROR_TYPE_FILE_ERROR, error)
                return@post
            }
            val config = AnimConfig()
            if (listener != null && !listener.onVideoConfigReady(config)) {
                return@post
            }
            playing = true
            listener?.onVideoStart()
            val frameMs = 1000L / config.fps
            val loops = if (loop < 1) 1 else loop
            val totalFrames = config.totalFrames * loops
            for (frame in 0 until totalFrames) {
                handler.postDelayed({
                    if (token == playToken) animListener?.onVideoRender(frame % config.totalFrames, config)
                }, frame * frameMs)
            }
            handler.postDelayed({
                if (token == playToken) {
                    playing = false
                    animListener?.onVideoComplete()
                    animListener?.onVideoDestroy()
                }
            }, totalFrames * frameMs)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (playing) {
            // a removed view stops playing, as the real player does
            playToken++
            playing = false
            animListener?.onVideoDestroy()
        }
    }
}
