/*
 * A compound play button for a profile voice clip that switches between a loading spinner, a play
 * or pause icon, a waveform animation, a progress bar and a seconds label. The IAudioPlayListener
 * callbacks drive it: buffering callbacks swap the spinner and the icon, onStart and onStop call
 * startAnim and stopAnim, and onCurrentPosition moves the bar and counts the label down.
 * mTotalDuration, set through setTotalDuration, is the value stopAnim restores in the label. While
 * attached to a LifecycleOwner context, the view also listens for ON_STOP so it can end its own
 * playback.
 */
package com.obterex.teamup.module.usercenter.userinfo.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.obterex.teamup.R
import com.obterex.teamup.databinding.LayoutPersonalAudioPlayBtnBinding
import com.obterex.teamup.extention.setVisible
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.audio.AudioPlayManager
import com.obterex.teamup.library.audio.IAudioPlayListener
import com.obterex.teamup.library.utils.AnimationUtil

class PersonalAudioPlayBtn : LinearLayout, IAudioPlayListener, LifecycleObserver {

    /**
     * Last value passed to setTotalDuration; stopAnim and onComplete write it back to the label in
     * place of the countdown.
     */
    private var mTotalDuration = 0
    /**
     * Set by initView from the constructor, so every other method can use it.
     */
    private lateinit var binding: LayoutPersonalAudioPlayBtnBinding

    constructor (context: Context) : this(context, null)
    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors chain here, so initView runs once per instance.
     */
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // Passing true for attachToParent adds the inflated children directly to this
        // LinearLayout.
        binding = LayoutPersonalAudioPlayBtnBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onActivityPause() {
        // Playback is stopped only when this button is the manager's current listener, so a clip
        // started by another view keeps playing; stopAnim runs either way.
        if (this == AudioPlayManager.getInstance()._playListener) {
            AudioPlayManager.getInstance().stopPlay()
        }
        stopAnim()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a context that is itself a LifecycleOwner is observed, so the ON_STOP handling
        // above is skipped otherwise.
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the addObserver call in onAttachedToWindow.
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.removeObserver(this)
        }
    }

    /**
     * Clamps to 0..100, so 130 becomes 100 and -5 becomes 0, then uses the animated setProgress
     * overload.
     */
    fun setProgress(progress: Int) {
        var tempProgress = progress
        if (tempProgress >= 100) {
            tempProgress = 100
        } else if (tempProgress <= 0) {
            tempProgress = 0
        }
        binding.progressBar.setProgress(tempProgress, true)
    }

    /**
     * Animates linearly from the bar's current value to the clamped target over 1000 ms,
     * truncating each frame to an int; from 20 toward 50.7 the bar ends at 50.
     */
    fun setProgressWithAnimation(progress: Float) {
        var targetProgress = progress
        if (targetProgress >= 100) {
            targetProgress = 100f
        } else if (targetProgress <= 0) {
            targetProgress = 0f
        }
        val animator = ValueAnimator.ofFloat(binding.progressBar.progress.toFloat(), targetProgress)
        val currentProgress = binding.progressBar.progress
        "currentProgress $currentProgress targetProgress $targetProgress"
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            animation.animatedFraction
            binding.progressBar.setProgress((animation.animatedValue as Float).toInt(), true)
        }
        animator.duration = 1000
        animator.start()
    }

    @SuppressLint("SetTextI18n")
    fun setTotalDuration(duration: Int) {
        mTotalDuration = duration
        binding.textDuration.text = "${duration}\""
    }

    /**
     * The isAnimating check keeps an already running waveform from restarting; the icon turns to
     * pause in either case.
     */
    fun startAnim() {
        if (!binding.audioWave.isAnimating) {
            binding.audioWave.startAnim()
        }
        binding.imgPlay.setImageResource(R.mipmap.icon_pause_voice)
    }

    /**
     * Returns the view to idle: bar at 0, label showing the total length, play icon.
     */
    fun stopAnim() {
        if (binding.audioWave.isAnimating) {
            binding.audioWave.stopAnim()
        }
        setProgress(0)
        binding.textDuration.text = "${mTotalDuration}\""
        binding.imgPlay.setImageResource(R.mipmap.icon_play)
    }

    override fun onBufferingEnd() {
        binding.imgLoading.clearAnimation()
        binding.imgLoading.showOrHide(false)
        binding.imgPlay.setVisible(true)
    }

    /**
     * The rotating spinner takes the play icon's place until onBufferingEnd clears the animation
     * and swaps them back.
     */
    override fun onBufferingStart() {
        binding.imgLoading.startAnimation(AnimationUtil.strRotation())
        binding.imgLoading.showOrHide(true)
        binding.imgPlay.setVisible(false, true)
    }

    /**
     * stopAnim sets the bar back to 0 right after it is filled, so the view ends in its idle state
     * with the total length shown.
     */
    override fun onComplete(uri: Uri) {
        setProgress(100)
        stopAnim()
        binding.textDuration.text = "${mTotalDuration}\""
    }

    @SuppressLint("SetTextI18n")
    override fun onCurrentPosition(currentPos: Long, totalDuration: Long, percentage: Float) {
        // percentage is treated as a 0..1 fraction, so 0.42 gives 42; the label shows whole
        // seconds left, e.g. (15000 - 4200) / 1000 = 10.
        if (AudioPlayManager.getInstance().isPlaying) {
            val progress = percentage * 100
            setProgress(progress.toInt())
            binding.textDuration.text = "${((totalDuration - currentPos) / 1000)}\""
            "currentPos $currentPos total $totalDuration progress $progress"
        }
    }

    /**
     * Clears any loading state before the waveform and pause icon are shown.
     */
    override fun onStart(uri: Uri) {
        onBufferingEnd()
        startAnim()
    }

    override fun onStop(uri: Uri) {
        stopAnim()
    }
}
