/*
 * Compound widget that inflates a layout holding an AudioWaveView and a TextView, shows a playback
 * time string in the text, and starts or stops the wave animation on request. Both views are
 * looked up once during construction, so setPlayTime and the animation calls work only after a
 * constructor has run.
 */
package com.obterex.teamup.widget.audiowave

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.obterex.teamup.R

/**
 * <pre>
 *
 * desc   : 音频播放，带动画
 *
</pre> *
 */
class AudioPlayBtn : LinearLayout {
    private lateinit var voicePeriod: TextView
    private lateinit var audioWave: AudioWaveView

    constructor(context: Context) : this(context, null as AttributeSet?)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.audio_play_btn_layout, this)
        audioWave = findViewById(R.id.audioWave)
        voicePeriod = findViewById(R.id.voicePeriod)
    }

    fun setPlayTime(position: String) {
        voicePeriod.text = position
    }

    fun startAnim() {
        // Checking isAnimating first makes a repeated startAnim a no-op while the wave is already
        // running, and likewise stopAnim when it is idle.
        if (!audioWave.isAnimating()) {
            audioWave.startAnim()
        }
    }

    fun stopAnim() {
        if (audioWave.isAnimating()) {
            audioWave.stopAnim()
        }
    }
}
