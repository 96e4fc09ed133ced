/*
 * Plays one selected local video full screen, with a play/pause toggle, a running time label and a
 * delete action. Callers go through previewVideo, which routes here with the video and a
 * PreviewSource under the two companion keys. initViews reads both back, sizes the VideoView and
 * wires the listeners. While the video plays, progressHandler posts to itself every 500 ms to
 * refresh the time label, and pausing or onStop removes its pending messages. Confirming delete
 * posts an AlbumEvent on the bus that matches the source, so the opening screen can drop the
 * video, and then closes this screen.
 */
package com.obterex.teamup.module.entrypost.album

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.constants.event.AlbumEvent
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.ActivityEntryPostVideoPreviewBinding
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.TimeUtil
import com.obterex.teamup.widget.CommonAlertDialog
import java.io.Serializable
import kotlin.math.max
import kotlin.math.min

/**
 * desc   : 动态视频预览界面
 */
@Route(path = "/entry/preview_video")
class EntryPostVideoPreviewActivity :
    BaseInjectActivity<IEmptyPresenter, ActivityEntryPostVideoPreviewBinding>() {

    companion object {
        /**
         * Key for the LocalMedia. initViews reads it with getParcelableExtra, so the value must
         * arrive as a Parcelable.
         */
        const val INTENT_ENTRY_VIDEO_PREVIEW = "intent_entry_video_preview"
        const val INTENT_SOURCE_VIDEO_PREVIEW = "intent_source_video_preview"

        /**
         * Tells removeCurrentSelected which bus to post the removal on. It is Serializable so it
         * can travel as an extra and be read back with getSerializableExtra.
         */
        enum class PreviewSource : Serializable {
            ENTRY_POST,
            ALBUM,
        }

        fun previewVideo(video: LocalMedia, source: PreviewSource) {
            val bundle = hashMapOf<String, Any>(
                INTENT_ENTRY_VIDEO_PREVIEW to video,
                INTENT_SOURCE_VIDEO_PREVIEW to source
            )
            NavigationUtil.routerNavigation("/entry/preview_video", bundle)
        }
    }


    private lateinit var video: LocalMedia
    private lateinit var source: PreviewSource

    /**
     * Message code shared by the handler loop, the play/pause toggle and onStop.
     */
    val UPDATE_UI = 1
    @SuppressLint("HandlerLeak")
    private val progressHandler = object : Handler() {
        // Each UPDATE_UI message shows the current playback position and schedules the next one
        // 500 ms later, so the loop keeps running until removeMessages cancels it. Other message
        // codes are ignored.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == UPDATE_UI) {
                val currentPosition = binding.videoView.currentPosition
                updateTime(currentPosition)
                sendEmptyMessageDelayed(UPDATE_UI, 500)
            }
        }
    }

    private fun deleteAlert() {
        CommonAlertDialog.Builder(this)
            .content(R.string.entry_preivew_delete_tip)
            .positiveText(com.obterex.teamup.library.R.string.delete)
            .negativeText(R.string.cancel)
            .cancelable(true)
            .onPositive { _, _ ->
                removeCurrentSelected()
            }
            .onNegative { _, _ -> }
            .build().show()
    }

    /**
     * The two branches cover both PreviewSource values, so AlbumEvent(0, video) is always posted;
     * they differ only in the bus. The screen closes right after posting.
     */
    private fun removeCurrentSelected() {
        if (source == PreviewSource.ALBUM) {
            FunEventBus.unSelectedInPreview().post(AlbumEvent(0, video))
        } else if (source == PreviewSource.ENTRY_POST) {
            FunEventBus.unSelectedInEntryPostPreview().post(AlbumEvent(0, video))
        }
        finish()
    }

    private fun updateTime(currentPosition: Int) {
        binding.textDuration.text = TimeUtil.formatDurationTime(currentPosition.toLong())
    }

    private fun updateVideoView() {
        // Leaves the layout size untouched when both dimensions are zero or less.
        if (video.width > 0 || video.height > 0) {
            // Treats the shorter screen side as the width and the longer side minus 48dp as the
            // height, whatever the orientation. On a 1080x2340 px screen where 48dp is 144 px,
            // that gives 1080 by 2196.
            val availableWidth = min(
                UIUtil.getScreenWidthPx(this),
                UIUtil.getScreenHeightPx(this)
            )
            val availableHeight =
                max(
                    UIUtil.getScreenWidthPx(this),
                    UIUtil.getScreenHeightPx(this)
                ) - UIUtil.dip2px(48f)

            val size = UIUtil.scaledSize(
                availableWidth,
                availableHeight,
                video.width,
                video.height
            )
            // The cast requires the VideoView's parent to be a RelativeLayout. size[0] becomes the
            // width and size[1] the height.
            val layoutParams = binding.videoView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = size[0]
            layoutParams.height = size[1]
        }
    }

    override fun initData() {
        // Shows the full duration until playback starts and the handler replaces it with the
        // current position. It needs video to be assigned in initViews first, since reading an
        // unassigned lateinit throws.
        binding.textDuration.text = TimeUtil.formatDurationTime(video.duration)
    }

    override fun initViews() {
        setStatusBar(fitsSystemWindows = true)

        // The !! makes a missing video extra fail here, and the as cast likewise throws if the
        // source extra is absent or of another type.
        video = intent.getParcelableExtra(INTENT_ENTRY_VIDEO_PREVIEW)!!
        source = intent.getSerializableExtra(INTENT_SOURCE_VIDEO_PREVIEW) as PreviewSource

        binding.imgBack.setOnClickListener { finish() }
        binding.imgDelete.setOnClickListener { deleteAlert() }
        updateVideoView()
        binding.videoView.setVideoURI(Uri.parse(video.path))
        // Playback starts automatically once the video is prepared, with the action layout hidden
        // and the time loop begun.
        binding.videoView.setOnPreparedListener {
            binding.videoView.start()
            progressHandler.sendEmptyMessageDelayed(UPDATE_UI, 500)
            binding.layoutAction.showOrHide(false)
        }
        // Taps toggle playback. Removing the handler messages on pause freezes the time label at
        // the paused position.
        binding.videoView.setOnClickListener {
            if (binding.videoView.isPlaying) {
                binding.videoView.pause()
                binding.layoutAction.showOrHide(true)
                progressHandler.removeMessages(UPDATE_UI)
            } else {
                binding.videoView.start()
                progressHandler.sendEmptyMessageDelayed(UPDATE_UI, 500)
                binding.layoutAction.showOrHide(false)
            }
        }
        // On completion, only the action layout is shown again.
        binding.videoView.setOnCompletionListener {
            binding.layoutAction.showOrHide(true)
        }

        // Fixed text, because this screen holds a single video.
        binding.textIndicator.text = "1/1"
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    /**
     * Stops playback and the time loop when the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        if (binding?.videoView != null) {
            binding.videoView.stop()
            progressHandler.removeMessages(UPDATE_UI)
        }
    }

    override fun getLayoutBinding(): ActivityEntryPostVideoPreviewBinding =
        ActivityEntryPostVideoPreviewBinding.inflate(layoutInflater)
}
