/*
 * A play button view that mirrors audio playback through IAudioPlayListener callbacks. It shows a
 * spinner while buffering, a wave animation and pause icon while playing, and a progress bar
 * driven by the playback percentage. Every constructor funnels into the three-argument one, which
 * inflates the layout into this view, so binding is ready as soon as the view exists. Stopping or
 * finishing resets the bar to zero and restores the play icon.
 */
package com.obterex.teamup.module.home.view

import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import com.obterex.teamup.R
import com.obterex.teamup.databinding.LayoutHomeAudioPlayBtnBinding
import com.obterex.teamup.extention.setVisible
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.audio.AudioPlayManager
import com.obterex.teamup.library.audio.IAudioPlayListener
import com.obterex.teamup.library.utils.AnimationUtil

class HomeAudioPlayBtn : LinearLayout, IAudioPlayListener {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    lateinit var binding: LayoutHomeAudioPlayBtnBinding

    private fun initView() {
        binding = LayoutHomeAudioPlayBtnBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onBufferingEnd() {
        binding.imgLoading.clearAnimation()
        binding.imgLoading.showOrHide(false)
        binding.imgPlay.setVisible(visible = true)
    }

    override fun onBufferingStart() {
        binding.imgLoading.startAnimation(AnimationUtil.strRotation())
        binding.imgLoading.showOrHide(true)
        binding.imgPlay.setVisible(false, true)
    }

    override fun onComplete(uri: Uri) {
        // The bar is set to 100 and then stopAnim sets it back to 0, so after completion it reads
        // 0.
        setProgress(100)
        stopAnim()
    }

    override fun onCurrentPosition(currentPos: Long, totalDuration: Long, percentage: Float) {
        // Updates are ignored unless the shared AudioPlayManager reports playing. The percentage
        // is scaled by 100 and truncated, so 0.375 gives 37.
        if (AudioPlayManager.getInstance().isPlaying()) {
            val progress = percentage * 100
            setProgress(progress.toInt())
        }
    }

    override fun onStart(uri: Uri) {
        // Starting playback also ends any buffering state, hiding the spinner and showing the play
        // icon before it switches to pause.
        onBufferingEnd()
        startAnim()
    }

    override fun onStop(uri: Uri) {
        stopAnim()
    }

    fun setProgress(progress: Int) {
        var progress = progress
        // Clamps to 0..100, so 130 becomes 100 and -5 becomes 0.
        if (progress >= 100) {
            progress = 100
        } else if (progress <= 0) {
            progress = 0
        }
        binding.progressBar.setProgress(progress, true)
    }


    fun setProgressWithAnimation(progress: Float) {
        var progress = progress
        if (progress >= 100) {
            progress = 100f
        } else if (progress <= 0) {
            progress = 0f
        }

        // Animates linearly over 1000 ms from the bar's current value to the clamped target,
        // truncating each frame to an int.
        val animator = ValueAnimator.ofFloat(binding.progressBar.progress.toFloat(), progress)
        //矢量对象自己定义为LinearInterpolator（线性均匀改变）
        animator.interpolator = LinearInterpolator()
        //添加更新监听
        animator.addUpdateListener { animation ->
            //设置当前值到自定义View中
            binding.progressBar.setProgress((animation.animatedValue as Float).toInt(), true)
        }
        animator.duration = 1000
        animator.start()
    }

    fun startAnim() {
        // The wave is started only when idle, so repeated onStart calls don't restart it.
        if (!binding.audioWave.isAnimating()) {
            binding.audioWave.startAnim()
        }
        binding.imgPlay.setImageResource(R.mipmap.icon_btn_pause)
    }

    fun stopAnim() {
        if (binding.audioWave.isAnimating) {
            binding.audioWave.stopAnim()
        }
        setProgress(0)
        binding.imgPlay.setImageResource(R.mipmap.icon_btn_play)
    }
}
