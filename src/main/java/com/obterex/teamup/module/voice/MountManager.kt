/*
 * Plays entrance (mount) animation files one after another in a single container view. A caller
 * registers the container with initVoiceRoom, then queues remote paths through addGiftMessage. The
 * first queued item starts a chain: each file is downloaded, then played once in a fresh AnimView.
 * Completion, a playback failure, a failed download or a missing file each move on to the next
 * item. The startAnim flag records whether that chain is running, so later entries are only
 * queued. onDestroy empties the queue, resets the flag and drops the container, after which
 * showGiftAnim draws nothing.
 */
package com.obterex.teamup.module.voice

import android.annotation.SuppressLint
import android.widget.FrameLayout
import com.blankj.utilcode.util.SPUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.obterex.teamup.module.voice.FileDownloader
import com.obterex.teamup.module.voice.FilePaths
import java.io.File
import com.obterex.teamup.library.utils.ImageUtil

/**
 * The object keeps a view in a field that outlives any screen, so onDestroy has to null
 * frameLayout when the room closes.
 */
@SuppressLint("StaticFieldLeak")
object MountManager {

    /**
     * FIFO of full download URLs; startNextAnim removes the head entry when its turn comes.
     */
    private val messageList = arrayListOf<String>()
    private var startAnim = false
    private var frameLayout: FrameLayout? = null

    private fun startNextAnim() {
        // An empty queue ends the chain; clearing startAnim lets the next addGiftMessage start a
        // new one.
        if (messageList.size == 0) {
            startAnim = false
            return
        }
        val url = messageList.removeAt(0)
        FileDownloader.getInstance()
            .download(url, FilePaths.getDownloadDir(), true, object : FileDownloader.DownloadCallback() {
                override fun onSuccess(file: File?, key: String?) {
                    if (file != null && file.exists()) {
                        showGiftAnim(file)
                    } else {
                        startNextAnim()
                    }
                }

                override fun onError(error: Throwable?) {
                    startNextAnim()
                }
            })
    }

    fun addGiftMessage(bean: String) {
        // While the stored gift-effect flag is true, the entry is dropped and nothing is queued.
        if (SPUtils.getInstance().getBoolean("voice_setting_gift_effect", false)) {
            return
        }
        // The entry is queued as the ImageUtil base URL followed by bean.
        messageList.add("${ImageUtil.getHttpUrl()}$bean")
        // Only the first entry after an idle period starts the chain; the playback callbacks pull
        // every later entry.
        if (!startAnim) {
            startAnim = true
            startNextAnim()
        } else {
            // An animation is already playing: only fetch the file ahead of time
            FileDownloader.getInstance()
                .download(bean, FilePaths.getDownloadDir(), true, object : FileDownloader.DownloadCallback() {
                    override fun onSuccess(file: File?, key: String?) {

                    }

                    override fun onError(error: Throwable?) {

                    }
                })
        }
    }

    fun initVoiceRoom(frameLayout: FrameLayout) {
        this.frameLayout = frameLayout
    }

    fun onDestroy() {
        messageList.clear()
        startAnim = false
        frameLayout = null
    }

    fun showGiftAnim(file: File) {
        frameLayout?.let {
            // Any earlier animation view is removed, so only one animation is in the container at
            // a time.
            it.removeAllViews()
            val view = AnimView(it.context)
            view.setScaleType(ScaleType.CENTER_CROP)
            view.startPlay(file)
            // The animation plays once, so onVideoComplete fires once per file and advances the
            // queue.
            view.setLoop(1)
            view.setAnimListener(object : IAnimListener {
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    startNextAnim()
                }

                override fun onVideoStart() {

                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

                }

                override fun onVideoComplete() {
                    startNextAnim()
                }

                override fun onVideoDestroy() {

                }

            })
            view.layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            it.addView(view)
        }
    }

}
