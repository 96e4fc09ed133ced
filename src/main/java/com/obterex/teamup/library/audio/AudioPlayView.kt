/*
 * A compound view for an audio clip that shows a play/pause icon, a spinning loading image and a
 * label with a number of seconds. The constructors chain into initView, which inflates the layout
 * into this view and sets binding, so the public methods only work once construction has finished.
 * loadingView swaps the icon for the spinner. startPlay, pausePlay and stopPlay each hide the
 * spinner and pick an icon, and stopPlay also puts back the total given to setTime.
 */
package com.obterex.teamup.library.audio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout
import com.obterex.teamup.library.R
import com.obterex.teamup.library.databinding.AudioPlayViewLayoutBinding

class AudioPlayView : RelativeLayout {

    private lateinit var binding: AudioPlayViewLayoutBinding
    /**
     * Total remembered by setTime so that stopPlay can restore the label after updatePlayTime has
     * overwritten it; it stays 0 until setTime is called.
     */
    private var apTotalTime: Long = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun hideLoadingView() {
        // The animation is cleared before the image is hidden, so the infinite rotation started by
        // loadingView stops instead of running on a gone view.
        binding.imgLoading.clearAnimation()
        binding.playStatus.visibility = View.VISIBLE
        binding.imgLoading.visibility = View.GONE
    }


    private fun initView() {
        binding = AudioPlayViewLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun strRotation(): RotateAnimation {
        val animation = RotateAnimation(
            0f.toInt().toFloat(),
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.interpolator = LinearInterpolator() //线
        animation.repeatCount = Animation.INFINITE // 永远重复
        animation.duration = 700 //动画时间

        return animation
    }

    fun loadingView() {
        binding.imgLoading.startAnimation(strRotation())
        binding.imgLoading.visibility = View.VISIBLE
        binding.playStatus.visibility = View.GONE
    }


    fun pausePlay() {
        hideLoadingView()
        binding.playStatus.setImageResource(R.drawable.play_icon)
    }


    fun setTime(time: Long) {
        apTotalTime = time
        // The number is shown as is, followed by two apostrophes, so 30 becomes 30''; no unit
        // conversion happens here.
        binding.voicePeriod.text = "${time}''"
    }


    fun startPlay() {
        hideLoadingView()
        binding.playStatus.setImageResource(R.drawable.pause_icon)
    }

    fun stopPlay() {
        hideLoadingView()
        binding.playStatus.setImageResource(R.drawable.play_icon)
        binding.voicePeriod.text = "${apTotalTime}''"
    }

    fun updatePlayTime(position: Long) {
        binding.voicePeriod.text = "${position}''"
    }
}
