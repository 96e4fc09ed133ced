/*
 * Plays gift animations one at a time inside a FrameLayout supplied by initVoiceRoom.
 * addGiftMessage appends to a queue and starts a chain only when none is running. startNextAnim
 * takes the head of the queue, downloads its animation file, and hands it to showGiftAnim. The
 * end, failure or missing container of a playback, and a failed download, each call startNextAnim
 * again. The chain stops when the queue is empty and startAnim is reset. The queue, the flag and
 * the container are singleton state that onDestroy clears.
 */
package com.obterex.teamup.module.game

import android.annotation.SuppressLint
import android.widget.FrameLayout
import com.blankj.utilcode.util.SPUtils
import com.obterex.teamup.module.flutter.voiceroom.bean.GiftSend
import com.obterex.teamup.utils.DownloadUtil
import com.obterex.teamup.utils.PathUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

/**
 * The object keeps a view reference across screens, and onDestroy drops it.
 */
@SuppressLint("StaticFieldLeak")
object SendGiftGameManager {

    private var frameLayout: FrameLayout? = null

    private val messageList = arrayListOf<GiftSend>()

    /**
     * True while a chain of startNextAnim calls is in progress. It guards against a second chain
     * running in parallel.
     */
    private var startAnim = false




    fun addGiftMessage(bean: GiftSend) {
        // While the "voice_setting_gift_effect" preference is true, incoming gifts are dropped and
        // never queued.
        if (SPUtils.getInstance()
                .getBoolean("voice_setting_gift_effect", false)
        ) {
            return
        }
        messageList.add(bean)
        if (!startAnim) {
            startAnim = true
            startNextAnim()
        } else {
            // Pre-download the animation so it is cached when its turn comes
            DownloadUtil.getInstance()
                .downloadFile(
                    bean.giftAnimationUrl, PathUtils.getPathVoice(),
                    true, object : DownloadUtil.OnDownListener() {
                        override fun onSuccess(file: File?, filename: String?) {
                        }

                        override fun onError(e: Throwable?) {
                        }
                    }
                )
        }
    }


    /**
     * Each call plays at most one entry. The next call comes from the animation listener or the
     * download error path.
     */
    private fun startNextAnim() {
        if (messageList.size == 0) {
            startAnim = false
            return
        }
        val sendGift = messageList.removeAt(0)

        // A "DynamicState" gift whose playerUserUuid equals userUuid is skipped, and the method
        // recurses to the next entry.
        if (sendGift.boxType == "DynamicState") {
            if (sendGift.playerUserUuid == sendGift.userUuid) {
                startNextAnim()
                return
            }
        }

        DownloadUtil.getInstance()
            .downloadFile(
                sendGift.giftAnimationUrl, PathUtils.getPathVoice(),
                true, object : DownloadUtil.OnDownListener() {
                    // Playback starts only when the downloaded file is non-null and exists on
                    // disk.
                    override fun onSuccess(file: File?, filename: String?) {
                        file?.let {
                            if (it.exists()) {
                                showGiftAnim(it,sendGift)
                            }
                        }
                    }

                    override fun onError(e: Throwable?) {
                        startNextAnim()
                    }
                }
            )
    }


    /**
     * Any previous animation view is removed first. With no container set, the gift is skipped and
     * the queue moves on.
     */
    fun showGiftAnim(file: File, giftSend: GiftSend?) {
        frameLayout?.let {
            it.removeAllViews()
            val animView =
                with(AnimView) {
                    AnimView(it.context).apply {
                        setScaleType(ScaleType.CENTER_CROP)
                        startPlay(file)
                        // Each gift plays once before onVideoComplete advances the queue.
                        setLoop(1)
                        setAnimListener(object : IAnimListener {
                            override fun onFailed(errorType: Int, errorMsg: String?) {
                                startNextAnim()
                            }

                            override fun onVideoComplete() {
                                startNextAnim()
                            }

                            override fun onVideoConfigReady(config: AnimConfig): Boolean {
                                return super.onVideoConfigReady(config)
                            }

                            override fun onVideoDestroy() {

                            }

                            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

                            }

                            override fun onVideoStart() {

                            }
                        })
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    }
                }
            it.addView(animView)
        } ?: startNextAnim()
    }

    /**
     * Must be called before gifts arrive for them to appear. Until then, showGiftAnim skips every
     * queued gift.
     */
    fun initVoiceRoom(frameLayout: FrameLayout) {
        this.frameLayout = frameLayout
    }

    /**
     * Empties the queue and resets the flag, so the next addGiftMessage starts a new chain.
     */
    fun onDestroy(){
        messageList.clear()
        startAnim = false
        frameLayout = null
    }
}
