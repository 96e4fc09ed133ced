/*
 * Shows either an add-voice entry or a voice clip player, and drives the player's wave animation,
 * progress bar and remaining-time label from AudioPlayManager callbacks. The manager has one
 * current listener, and this view compares itself against it to decide whether to stop or start
 * playback. The view stops its own playback when the host lifecycle reaches ON_STOP or when the
 * view leaves the window. Taps on the add and play areas only go to the registered ActionListener,
 * because playAudio is not wired to any tap here.
 */
package com.obterex.teamup.widget

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView
import com.obterex.teamup.databinding.ItemVoiceIntroBtnBinding
import com.obterex.teamup.extention.setVisible
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.audio.AudioPlayManager
import com.obterex.teamup.library.audio.IAudioPlayListener
import com.obterex.teamup.library.utils.AnimationUtil
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import kotlin.jvm.JvmOverloads

class VoiceIntroButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVPView, IAudioPlayListener, LifecycleObserver {

    /**
     * Inflates with this view as the parent, so the binding's views become children of this
     * LinearLayout.
     */
    private var binding = ItemVoiceIntroBtnBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Both are set only by setData. voiceSecond is what stopAnim puts back into the time label
     * after playback has changed it.
     */
    private var voiceUrl: String? = null
    private var voiceSecond: String? = null

    private var listener: ActionListener? = null

    companion object {
        /**
         * Casts whatever UIUtil.newInstance inflates, so it throws ClassCastException unless the
         * result is a VoiceIntroButton.
         */
        fun newInstance(parent: ViewGroup) =
            UIUtil.newInstance(parent, R.layout.item_voice_intro_btn) as VoiceIntroButton

        fun newInstance(context: Context) =
            UIUtil.newInstance(context, R.layout.item_voice_intro_btn) as VoiceIntroButton
    }

    init {
        orientation = VERTICAL

        initClick()
        // The observer is added only when the context is itself a LifecycleOwner.
        // onDetachedFromWindow removes it again.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }


    private fun initClick() {
        binding.layoutAddVoice.setOnClickListener {
            // onAddVoice returns Unit, which is non-null, so the debug toast runs only when no
            // listener is registered.
            listener?.onAddVoice() ?: ToastUtil.showToastInDebug("Action Listener is never registered")
        }
        binding.imgPlay.setOnClickListener {
            listener?.onPlayVoice() ?: ToastUtil.showToastInDebug("Action Listener is never registered")
        }
    }

    /**
     * 页面退到后台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onActivityPause() {
        // Stops playback only if this view is the manager's current listener, which leaves another
        // view's playback alone. The animation is reset either way.
        if (this == AudioPlayManager.getInstance().get_playListener()) {
            AudioPlayManager.getInstance().stopPlay()
        }
        stopAnim()
    }


    override fun getView(): View = this

    override fun onBufferingEnd() {
        binding.imgLoading.clearAnimation()
        binding.imgLoading.showOrHide(false)
        binding.imgPlay.setVisible(visible = true)
    }

    override fun onBufferingStart() {
        binding.imgLoading.startAnimation(AnimationUtil.strRotation())
        binding.imgLoading.showOrHide(true)
        binding.imgPlay.setVisible(visible = false)
    }

    override fun onComplete(uri: Uri?) {
        setProgress(100)
        stopAnim()
    }

    override fun onCurrentPosition(currentPos: Long, totalDuration: Long, percentage: Float) {
        // Worked example: totalDuration 30000, currentPos 12500 and percentage 0.42 give progress
        // 42 and the label "17''", since 17500 ms divided by 1000 in integer arithmetic is 17.
        // Updates are ignored while the manager reports no playback.
        if (AudioPlayManager.getInstance().isPlaying()) {
            setProgress((percentage * 100).toInt())
            setTime(((totalDuration - currentPos) / 1000).toString())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs the same check as on ON_STOP. The lifecycle observer is then released, so a removed
        // view is no longer notified.
        if (this == AudioPlayManager.getInstance().get_playListener()) {
            AudioPlayManager.getInstance().stopPlay()
        }
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.removeObserver(this)
        }
        stopAnim()
    }

    override fun onStart(uri: Uri?) {
        startAnim()
    }

    override fun onStop(uri: Uri?) {
        stopAnim()
    }

    fun playAudio() {
        if (!voiceUrl.isNullOrEmpty()) {
            // Acts as a toggle: calling this again while this view is the current listener stops
            // playback instead of restarting it.
            if (this == AudioPlayManager.getInstance().get_playListener()) {
                AudioPlayManager.getInstance().stopPlay()
            } else {
                AudioPlayManager.getInstance()
                    .startPlay(context, Uri.parse(voiceUrl), this)
            }
        } else {
            ToastUtil.showToast(context.getString(R.string.voice_file_not_exist))
        }
    }

    fun registerActionListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * set the voice data
     * @param url voice url; null or empty shows the add-voice entry instead
     */
    @SuppressLint("SetTextI18n")
    fun setData(url: String?, time: String?) {
        if (url.isNullOrEmpty()) {
            binding.layoutAddVoice.showOrHide(true)
            binding.layoutVoiceContainer.showOrHide(false)
        } else {
            binding.layoutAddVoice.showOrHide(false)
            binding.layoutVoiceContainer.showOrHide(true)
        }
        // A null time leaves the current label unchanged, and a later stopAnim leaves it too.
        time?.let {
            binding.textTime.text = "${time}''"
        }
        voiceUrl = url
        voiceSecond = time
    }

    fun setProgress(progress: Int) {
        var progressValue = progress
        // Clamps into 0..100 before the bar is animated. For example, 150 becomes 100 and -5
        // becomes 0.
        when {
            progressValue >= 100 -> {
                progressValue = 100
            }
            progressValue <= 0 -> {
                progressValue = 0
            }
            else -> {
                //do nothing
            }
        }

        binding.progressBar.setProgress(progressValue, true)
    }

    @SuppressLint("SetTextI18n")
    fun setTime(time: String) {
        binding.textTime.text = "${time}''"
    }

    fun startAnim() {
        // Avoids restarting a wave animation that is already running. The play button switches to
        // the pause icon either way.
        if (!binding.viewAudioWave.isAnimating) {
            binding.viewAudioWave.startAnim()
        }
        binding.imgPlay.setImageResource(R.mipmap.icon_pause_voice)
    }

    fun stopAnim() {
        if (binding.viewAudioWave.isAnimating) {
            binding.viewAudioWave.stopAnim()
        }
        // Resets the bar and restores the full clip length from setData, replacing the remaining
        // time written by onCurrentPosition.
        setProgress(0)
        voiceSecond?.let { setTime(it) }
        binding.imgPlay.setImageResource(R.mipmap.icon_play)
    }


    interface ActionListener {
        fun onAddVoice()
        fun onPlayVoice()
    }
}
