/*
 * Queues incoming gift messages and plays them one at a time. Each message's animation file is
 * downloaded and played so that it fills the effect layer, and while it plays the gift image flies
 * toward each recipient's seat avatar. The views come from initVoiceRoom and stay held in this
 * singleton until onDestroy drops them. Playback is chained: a finished or failed animation, a
 * failed download or a skipped message each call startNextAnim again. The startAnim flag stays
 * true until the queue runs dry.
 */
package com.obterex.teamup.module.voice

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.obterex.teamup.R
import com.obterex.teamup.module.flutter.voiceroom.bean.GiftSend
import com.obterex.teamup.module.voice.adapter.MicInfoAdapter
import com.obterex.teamup.widget.GiftMoveView
import com.obterex.teamup.widget.MicInfoView
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.obterex.teamup.library.utils.UIUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.obterex.teamup.module.voice.CacheDir
import com.obterex.teamup.module.voice.FileLoader
import java.io.File
import com.obterex.teamup.extention.imageview.load

@SuppressLint("StaticFieldLeak")
object SendGiftManager {

    /**
     * Pending messages in arrival order; startNextAnim always takes from the front.
     */
    private val messageList = mutableListOf<GiftSend>()
    private var startAnim = false//是否正在动画中
    private var frameLayout: FrameLayout? = null//特效框
    internal var giftMoveFrameLayout: FrameLayout? = null//礼物框
    private var micInfoAdmin: MicInfoView? = null //房主头像
    private var adapter: MicInfoAdapter? = null
    private var recyclerView: RecyclerView? = null //其余麦位头像
    /**
     * Each flying gift is a 40dp square view centered in the gift layer before it is animated
     * toward a seat.
     */
    private fun createGiftMove(): GiftMoveView {
        val view = GiftMoveView(giftMoveFrameLayout?.context)
        giftMoveFrameLayout?.addView(view, FrameLayout.LayoutParams(
                UIUtil.dip2px(view.context, 40f),
                UIUtil.dip2px(view.context, 40f)
        ).apply {
            gravity = Gravity.CENTER
        })
        return view
    }

    /**
     * Clears earlier flying views, then starts one gift image per recipient uuid. After 2000 ms it
     * matches the uuid first against the host seat and otherwise against every adapter row, points
     * the image at the matched avatar and calls showGift on that seat's view. A uuid with no match
     * leaves its image in the center without animation.
     */
    private fun showGiftToUser(send: GiftSend?) {
        giftMoveFrameLayout?.run {
            removeAllViews()
        }
        send?.sendPlayerUserUuids?.forEach { s ->
            val move = createGiftMove()
            move.load(send.giftImageUrl)
            move.postDelayed(Runnable {
                if (s == micInfoAdmin?.tXSeatInfo?.userUuid) {
                    move.setAnimatorList(micInfoAdmin?.avatarView!!)
                    micInfoAdmin?.showGift(send)
                } else {
                    // The loop does not stop at the first match, so every row holding the same
                    // uuid gets the effect.
                    adapter?.data?.forEachIndexed { index, bean ->
                        if (s == bean?.userUuid) {
                            adapter?.getViewByPosition(recyclerView, index, R.id.ivPicture)
                                ?.let { it1 -> move.setAnimatorList(it1) }
                            (adapter?.getViewByPosition(
                                    recyclerView,
                                    index,
                                    R.id.micInfo
                            ) as? MicInfoView)?.showGift(send)
                        }
                    }
                }
            }, 2000)
        }
    }

    internal fun startNextAnim() {
        // The clearing is launched as a coroutine on the main thread and runs asynchronously, so
        // the steps below go on before the gift layer is emptied.
        GlobalScope.launch(Dispatchers.Main) {
            giftMoveFrameLayout?.run {
                removeAllViews()
            }
        }
        // An empty queue ends the chain, and the next addGiftMessage call restarts it.
        if (messageList.size == 0) {
            startAnim = false
            return
        }
        val send = messageList.removeAt(0)
        // A DynamicState message whose player is also its sender is dropped without playing, and
        // the next message is tried at once.
        if (send.boxType == "DynamicState" && send.playerUserUuid == send.userUuid) {
            startNextAnim()
            return
        }
        // A missing file or a download error skips this message, so the chain keeps moving.
        FileLoader.getInstance().download(send.giftAnimationUrl, CacheDir.getPath(), true, object : FileLoader.FileCallback() {
            override fun onSuccess(file: File?, url: String?) {
                if (file != null && file.exists()) {
                    showGiftAnim(file, send)
                } else {
                    startNextAnim()
                }
            }

            override fun onError(e: Throwable?) {
                startNextAnim()
            }
        })
    }

    fun addGiftMessage(bean: GiftSend) {
        // When this stored flag is true, gifts are ignored and never queued.
        if(SPUtils.getInstance().getBoolean("voice_setting_gift_effect",false)){
            return
        }
        messageList.add(bean)
        // Only a message arriving at an idle queue starts playback. Later ones wait in the queue,
        // and their animation is fetched ahead of time into the same cache path with callbacks
        // that do nothing.
        if (!startAnim) {
            startAnim = true
            startNextAnim()
        } else {
            FileLoader.getInstance().download(bean.giftAnimationUrl, CacheDir.getPath(), true, object : FileLoader.FileCallback() {
                override fun onSuccess(file: File?, url: String?) {

                }

                override fun onError(e: Throwable?) {
                }
            })
        }
    }

    fun initVoiceRoom(
        frameLayout: FrameLayout,
        giftMoveFrameLayout: FrameLayout,
        adapter: MicInfoAdapter?,
        recyclerView: RecyclerView,
        micInfoAdmin: MicInfoView
    ) {
        this.frameLayout = frameLayout
        this.giftMoveFrameLayout = giftMoveFrameLayout
        this.recyclerView = recyclerView
        this.adapter = adapter
        this.micInfoAdmin = micInfoAdmin

    }

    /**
     * Drops queued messages and all held views. A download that finishes afterwards finds a null
     * effect layer and shows nothing.
     */
    fun onDestroy() {
        messageList.clear()
        startAnim = false
        frameLayout = null
        giftMoveFrameLayout = null
        recyclerView = null
        adapter = null
        micInfoAdmin = null
    }

    fun showGiftAnim(file: File, send: GiftSend?) {
        // Each call replaces the previous animation. It plays once, and both completion and
        // failure move on to the next queued message.
        frameLayout?.run {
            removeAllViews()
            val view = AnimView(context)
            view.setScaleType(ScaleType.CENTER_CROP)
            view.startPlay(file)
            view.setLoop(1)
            view.setAnimListener(object : IAnimListener {
                override fun onVideoStart() {
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                }

                override fun onVideoComplete() {
                    startNextAnim()
                }

                override fun onVideoDestroy() {
                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                    startNextAnim()
                }
            })
            view.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(view)

            // Recipient avatars are animated while the effect plays, not after it.
            showGiftToUser(send)
        }
    }
}
