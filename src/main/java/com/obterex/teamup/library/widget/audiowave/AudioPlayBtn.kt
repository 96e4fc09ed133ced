/*
 * A LinearLayout that inflates the audio record layout into itself, shows a playback time string,
 * and starts or stops the wave animation of its embedded wave view.
 */
package com.obterex.teamup.library.widget.audiowave

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obterex.teamup.library.databinding.AudioRecordLayoutBinding

class AudioPlayBtn : LinearLayout {
    private lateinit var binding: AudioRecordLayoutBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // attachToParent is true, so the inflated views become children of this layout; this runs
        // in the constructor, so the binding exists before any public method can be called.
        binding = AudioRecordLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun setPlayTime(position: String) {
        binding.voicePeriod.text = position
    }

    fun startAnim() {
        val wave = binding.audioWave
        // Checking isAnimating first means repeated calls do not restart a running wave or stop an
        // idle one.
        if (!wave.isAnimating)
            wave.startAnim()
    }

    fun stopAnim() {
        val wave = binding.audioWave
        if (wave.isAnimating)
            wave.stopAnim()
    }
}
