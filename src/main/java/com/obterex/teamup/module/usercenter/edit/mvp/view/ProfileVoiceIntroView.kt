/*
 * A profile row for a voice introduction: it shows either a tip or a voice item with a duration
 * label, passes taps to a registered ActionListener, and drives a wave animation from
 * AudioPlayManager callbacks. setData stores the URL and length and chooses which part is visible.
 * playAudio then starts or stops playback with this view as the play listener. Its onStart,
 * onCurrentPosition, onComplete and onStop callbacks start the animation, count the label down and
 * reset it. The view observes its context's lifecycle when that context is a LifecycleOwner, so a
 * stopped screen, like a detached view, stops playback this view owns and ends the animation.
 */
package com.obterex.teamup.module.usercenter.edit.mvp.view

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
import com.obterex.teamup.databinding.ItemProfileVoiceIntroViewBinding
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.audio.AudioPlayManager
import com.obterex.teamup.library.audio.IAudioPlayListener
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil

class ProfileVoiceIntroView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), MVPView, IAudioPlayListener,
    LifecycleObserver {

    companion object {
        // The constructor inflates the <merge> layout item_profile_voice_intro_view into this view, so
        // the factories inflate view_profile_voice_intro, whose root is this class.
        fun newInstance(parent: ViewGroup): ProfileVoiceIntroView {
            return UIUtil.newInstance(parent, R.layout.view_profile_voice_intro) as ProfileVoiceIntroView
        }

        fun newInstance(context: Context): ProfileVoiceIntroView {
            return UIUtil.newInstance(context, R.layout.view_profile_voice_intro) as ProfileVoiceIntroView
        }
    }

    /**
     * Assigned first in init; inflating with this as parent attaches the layout's children to this
     * view.
     */
    private lateinit var binding: ItemProfileVoiceIntroViewBinding
    init {
        binding = ItemProfileVoiceIntroViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = LinearLayout.VERTICAL
        // A context that is not a LifecycleOwner gets no ON_STOP handling, only the cleanup in
        // onDetachedFromWindow.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
        initClick()
    }

    private fun initClick() {
        // Taps made before registerActionListener only show a debug toast.
        binding.layoutContent.setOnClickListener {
            if (listener != null) listener!!.onAddVoice()
            else ToastUtil.showToastInDebug("Action Listener is never registered")
        }
        // Tapping the voice item calls onPlayVoice only; playAudio is never called from here.
        binding.layoutVoiceContainer.setOnClickListener {
            if (listener != null) listener!!.onPlayVoice()
            else ToastUtil.showToastInDebug("Action Listener is never registered")
        }
    }

    /**
     * Runs on ON_STOP despite its name, and stops playback only when this view is the current play
     * listener, so playback started by another view keeps running.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onActivityPause() {
        if (this == AudioPlayManager.getInstance().get_playListener()) {
            AudioPlayManager.getInstance().stopPlay()
        }
        stopAnim()
    }

    override fun onBufferingEnd() {

    }

    override fun onBufferingStart() {

    }

    override fun onComplete(uri: Uri?) {
        stopAnim()
    }

    /**
     * The remaining seconds use integer division, for example total 15000 and current 4200 give
     * 10800 / 1000 = 10, shown as 10''.
     */
    override fun onCurrentPosition(currentPos: Long, totalDuration: Long, percentage: Float) {
        if (AudioPlayManager.getInstance().isPlaying()) {
            setTime(((totalDuration - currentPos) / 1000).toString())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Besides mirroring ON_STOP, this removes the observer so the lifecycle no longer refers
        // to this view.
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

    override fun getView(): View {
        return this
    }

    private var voiceUrl: String? = null
    private var voiceSecond: String? = null

    @SuppressLint("SetTextI18n")
    fun setData(url: String?, time: String?) {
        if (url.isNullOrEmpty()) {
            showOrHide(binding.textTip, true)
            showOrHide(binding.layoutVoiceContainer, false)
        } else {
            showOrHide(binding.textTip, false)
            showOrHide(binding.layoutVoiceContainer, true)
        }
        // A null time keeps the old label text but still sets voiceSecond to null, so stopAnim no
        // longer resets the label.
        time?.let {
            binding.textTime.text = "$time''"
        }
        voiceUrl = url
        voiceSecond = time
    }

    @SuppressLint("SetTextI18n")
    fun setTime(time: String) {
        binding.textTime.text = "$time''"
    }

    fun startAnim() {
        // Inside apply, startAnim and isAnimating resolve to the wave view's own methods, not to
        // this class's method, so there is no recursion; the check avoids restarting a running
        // animation.
        binding.viewAudioWave.apply {
            if (!isAnimating()) {
                startAnim()
            }
        }
    }

    fun stopAnim() {
        binding.viewAudioWave.apply {
            if (isAnimating()) {
                stopAnim()
            }
        }
        // The label returns to the full length; a null voiceSecond leaves it unchanged.
        voiceSecond?.let { setTime(it) }
    }

    fun playAudio() {
        // A null or empty URL only shows a toast, and no play request is made.
        if (voiceUrl.isNullOrEmpty()) {
            ToastUtil.showToast(context.getString(R.string.voice_file_not_exist))
        } else {
            // A second tap on the playing item stops it
            if (this == AudioPlayManager.getInstance().get_playListener()) {
                AudioPlayManager.getInstance().stopPlay()
            } else {
                AudioPlayManager.getInstance().startPlay(context, Uri.parse(voiceUrl), this)
            }
        }
    }

    /**
     * This is a single slot, so a later registration replaces the earlier listener.
     */
    private var listener: ActionListener? = null;
    fun registerActionListener(listener: ActionListener) {
        this.listener = listener;
    }

    interface ActionListener {
        fun onAddVoice()
        fun onPlayVoice()
    }
}
