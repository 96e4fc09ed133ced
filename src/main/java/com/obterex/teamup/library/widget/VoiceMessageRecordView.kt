/*
 * Implements a press-and-hold voice recorder panel on top of the shared AudioPlayer instance.
 * Touches on the record button drive it: a press starts recording, dragging toward the trash icon
 * switches to cancel styling, and lifting or a system cancel stops recording. The player's
 * completion callback then runs recordComplete, which resets the UI and either discards the file
 * or passes the path and duration to the completion listener. The flags audioCancel, recordFinish
 * and recordBtnScaleStatus carry state between the touch handler and that later callback. show and
 * hide animate the panel height between zero and the layout's maximum height.
 */
package com.obterex.teamup.library.widget

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.PermissionUtils
import com.obterex.teamup.library.R
import com.obterex.teamup.library.databinding.WidgetVoiceMessageRecordLayoutBinding
import com.obterex.teamup.library.im.component.AudioPlayer
import com.obterex.teamup.library.utils.AnimationUtil
import com.obterex.teamup.library.utils.ToastUtil

class VoiceMessageRecordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener {
    private lateinit var binding: WidgetVoiceMessageRecordLayoutBinding
    private var callback: RecordCompleteListener? = null
    private var recordingListener: RecordingListener? = null
    /**
     * True while the record button is scaled up to 1.1, so each scale-up and scale-down runs only
     * once per transition.
     */
    private var recordBtnScaleStatus = false
    /**
     * Set by the touch handler and read later in recordComplete to decide whether the finished
     * recording is thrown away.
     */
    private var audioCancel = false
    /**
     * Set once stopRecord has reset the UI, so that later move or cancel events leave the idle
     * styling alone.
     */
    private var recordFinish = false

    init {
        initView()
    }

    private fun animateOpen(view: View) {
        view.visibility = View.VISIBLE
        // Grows the height from 0 up to the maximum height; the panel is made visible first so the
        // growth can be seen.
        val animator = createDropAnimator(view, 0, getMaxHeight())
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
            }
        })
        animator.start()
    }

    /**
     * With withAnimation false the view disappears at once, although the height animation still
     * runs.
     */
    private fun animateClose(view: View, withAnimation: Boolean) {
        if (!withAnimation) {
            view.visibility = View.GONE
        }
        // Shrinks the height to 0; the end listener hides the view in both modes.
        val animator: ValueAnimator = createDropAnimator(view, getMaxHeight(), 0)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }
        })
        animator.start()
    }

    /**
     * Each frame's Int value is written into the view's layout height, over 300 ms. If the view
     * has no layout params, the frames change nothing.
     */
    private fun createDropAnimator(view: View, start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        animator.duration = 300
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams?.let {
                layoutParams.height = value
                requestLayout()
            }
        }
        return animator
    }

    /**
     * The checks run in order: failure, then cancel, then length. A null success is not treated as
     * failure. For example, a duration of 800 deletes the file and shows the too-short toast,
     * while 1500 reaches the callback.
     */
    private fun recordComplete(success: Boolean?) {
        // Runs first so the UI returns to idle whatever the outcome.
        stopRecord()
        if (success == false) {
            ToastUtil.showToast(context.getString(R.string.failed))
            return
        }
        if (audioCancel) {
            ToastUtil.showToast(context.getString(R.string.cancelled))
            AudioPlayer.getInstance().deleteRecordFile()
            return
        }
        val duration = AudioPlayer.getInstance().duration
        if (duration < 1000) {
            AudioPlayer.getInstance().deleteRecordFile()
            ToastUtil.showToast(context.getString(R.string.time_is_short))
            return
        }
        if (callback != null) {

            val path = AudioPlayer.getInstance().path
            // The player must hold a non-null path at this point, or the non-null assertion
            // throws.
            callback!!.onRecordCompleteListener(path!!, duration)
        }
    }

    private fun initView() {
        binding = WidgetVoiceMessageRecordLayoutBinding.inflate(LayoutInflater.from(context), this)

        binding.chatVoiceInput.setOnTouchListener(this)
    }

    private fun startRecord() {
        AudioPlayer.getInstance().startRecord(object : AudioPlayer.Callback {
            override fun onTick(position: Int) {
                // Shows the tick position followed by two apostrophes.
                binding.recordTime.text = "$position''"
            }

            override fun onCompletion(success: Boolean?) {
                recordComplete(success)
            }
        })
        binding.chatVoiceInput.startAnimation()
        binding.recordTime.visibility = View.VISIBLE
        binding.recordTip.text = context.getString(R.string.swipe_down_to_delete)
        binding.chatVoiceInput.setImageResource(R.drawable.tap_speak_press)
        recordingListener?.onRecording(true)
        // Cleared so that cancel styling can apply during this new recording.
        recordFinish = false
        // Any playback still running is stopped while recording.
        if (AudioPlayer.getInstance().isPlaying) {
            AudioPlayer.getInstance().stopPlay()
        }
    }

    private fun stopRecord() {
        binding.pullDownChain.setImageResource(R.drawable.audio_message_delete_pull_down_chain_icon)
        binding.trash.setImageResource(R.drawable.trash_icon)
        // The scale-down runs only if a drag had scaled the button up.
        if (recordBtnScaleStatus) {
            recordBtnScaleStatus = false
            AnimationUtil.scale(binding.chatVoiceInput, 1.1f, 1.0f, false, 500)
        }
        binding.chatVoiceInput.stopAnimation()
        binding.chatVoiceInput.setImageResource(R.drawable.tap_speak)
        binding.recordTime.visibility = View.INVISIBLE
        binding.recordTip.text = context.getString(R.string.hold_to_talk)
        recordingListener?.onRecording(false)
        recordFinish = true
    }

    private fun audioCancelAnimation(cancel: Boolean) {
        if (recordFinish) {
            return
        }
        if (cancel) {
            binding.recordTip.text = context.getString(R.string.lift_to_cancel)
            binding.pullDownChain.setImageResource(R.drawable.audio_message_delete_pull_down_chain_select_icon)
            binding.trash.setImageResource(R.drawable.trash_select_icon)
            if (!recordBtnScaleStatus) {
                recordBtnScaleStatus = true
                AnimationUtil.scale(binding.chatVoiceInput, 1.0f, 1.1f, false, 500)
            }
        } else {
            binding.recordTip.text = context.getString(R.string.swipe_down_to_delete)
            binding.pullDownChain.setImageResource(R.drawable.audio_message_delete_pull_down_chain_icon)
            binding.trash.setImageResource(R.drawable.trash_icon)
            if (recordBtnScaleStatus) {
                recordBtnScaleStatus = false
                AnimationUtil.scale(binding.chatVoiceInput, 1.1f, 1.0f, false, 500)
            }
        }
    }

    fun show() {
        animateOpen(this)
    }

    fun hide(
        withAnimation: Boolean = true
    ) {
        animateClose(this, withAnimation)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Without the microphone permission a press only asks for it
        if (!PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO) && event?.action == MotionEvent.ACTION_DOWN) {
            PermissionUtils.permission("MICROPHONE").request()
            // Returning here means the first press after a denial does not start recording.
            return false
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                audioCancel = false
                startRecord()
            }

            MotionEvent.ACTION_MOVE -> {
                // The event y is relative to the record button, and the threshold is the trash
                // icon's offset below the button. For example, with the button at y 100 and the
                // trash at 300 the threshold is 200, so a touch at 250 means cancel. Moving back
                // above the threshold clears the flag.
                audioCancel = event!!.y >= binding.trash.y - binding.chatVoiceInput.y
                audioCancelAnimation(audioCancel)
            }

            MotionEvent.ACTION_UP -> {
                // This only stops the recorder; the result arrives later through onCompletion and
                // recordComplete.
                AudioPlayer.getInstance().stopRecord()
            }

            MotionEvent.ACTION_CANCEL -> {
                // A system-cancelled gesture is handled like a drag to the trash, so its recording
                // is deleted.
                audioCancel = true
                audioCancelAnimation(true)
                AudioPlayer.getInstance().stopRecord()
            }
        }
        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs.
        return false
    }

    fun setOnRecordingListener(listener: RecordingListener) {
        this.recordingListener = listener
    }

    fun setRecordCompleteCallback(callback: RecordCompleteListener?) {
        this.callback = callback
    }

    interface RecordCompleteListener {
        /**
         * Called only for recordings that did not fail, were not cancelled and reached a duration
         * of 1000 or more.
         */
        fun onRecordCompleteListener(path: String, duration: Int)
    }

    interface RecordingListener {
        /**
         * Receives true when recording starts and false when the UI is reset.
         */
        fun onRecording(recording: Boolean)
    }
}
