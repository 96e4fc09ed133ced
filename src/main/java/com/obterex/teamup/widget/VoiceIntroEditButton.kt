/*
 * A voice clip play button: a vertical LinearLayout that inflates its layout into itself and sends
 * play-button taps to a registered ActionListener. playAudio starts or stops playback through the
 * shared AudioPlayManager singleton, passing this view as the play listener. The manager's
 * callbacks then drive the wave animation, the progress bar and the countdown text. When the
 * context is a LifecycleOwner, the view also observes its lifecycle. It stops audio it owns on
 * ON_STOP and on detach, and removes itself as an observer on detach.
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
import com.obterex.teamup.databinding.ItemVoiceIntroEditBtnBinding
import com.obterex.teamup.extention.setVisible
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.audio.AudioPlayManager
import com.obterex.teamup.library.audio.IAudioPlayListener
import com.obterex.teamup.library.utils.AnimationUtil
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil

class VoiceIntroEditButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVPView, IAudioPlayListener, LifecycleObserver {

    private val binding: ItemVoiceIntroEditBtnBinding = ItemVoiceIntroEditBtnBinding.inflate(LayoutInflater.from(context), this)
    private var listener: ActionListener? = null
    private var voiceUrl: String? = null //语音文件链接
    private var voiceSecond: String? = null //语音时长

    init {
        orientation = VERTICAL
        initClick()
        // Only a context that is itself a LifecycleOwner is observed; otherwise only
        // onDetachedFromWindow stops playback.
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    private fun initClick() {
        binding.imgPlay.setOnClickListener {
            // The tap never plays audio directly: a registered listener decides what happens, and
            // without one only the fallback toast appears.
            listener?.onPlayVoice() ?: ToastUtil.showToastInDebug("Action Listener is never registered")
        }
    }

    //退到后台  停止播放
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onActivityPause() {
        // The manager is shared, so audio is stopped only when this view is the current play
        // listener; another button's playback is left alone.
        if (this == AudioPlayManager.getInstance().get_playListener()) {
            AudioPlayManager.getInstance().stopPlay()
        }
        // The UI reset runs even when another view owns playback.
        stopAnim()
    }

    //缓冲结束
    override fun onBufferingEnd() {
        binding.imgLoading.clearAnimation()
        binding.imgLoading.showOrHide(false)
        binding.imgPlay.setVisible(false, true)
    }

    //缓冲开始
    override fun onBufferingStart() {
        binding.imgLoading.startAnimation(AnimationUtil.strRotation())
        binding.imgLoading.showOrHide(true)
        binding.imgPlay.setVisible(false, false)
    }

    override fun onComplete(uri: Uri?) {
        // The bar is filled first, but stopAnim right after sets it back to 0.
        setProgress(100)
        stopAnim()
    }

    override fun onCurrentPosition(currentPos: Long, totalDuration: Long, percentage: Float) {
        // Updates are ignored unless the manager reports playing. Example: a total of 15000 ms at
        // position 4200 with percentage 0.28 gives progress 28 and 10'' remaining, because integer
        // division truncates 10.8.
        if (AudioPlayManager.getInstance().isPlaying()) {
            setProgress((percentage * 100).toInt())
            setTime(((totalDuration - currentPos) / 1000).toString()) //秒
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the observer on detach keeps the lifecycle from holding a reference to this
        // view.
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

    override fun getView(): View = this

    /**
     * 播放音频
     */
    fun playAudio() {
        // A null or empty URL shows a toast and never reaches the manager.
        if (voiceUrl.isNullOrEmpty()) {
            ToastUtil.showToast(context.getString(R.string.voice_file_not_exist))
            return
        }

        // This acts as a toggle: if this view is the current listener the tap stops playback,
        // otherwise playback starts with this view passed as the listener that the check compares
        // against.
        if (this == AudioPlayManager.getInstance().get_playListener()) {
            AudioPlayManager.getInstance().stopPlay()
        } else {
            AudioPlayManager.getInstance().startPlay(context, Uri.parse(voiceUrl), this)
        }
    }

    /**
     * 注册相关的action listener
     */
    fun registerActionListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * 设置音频播放的文件和长度
     */
    @SuppressLint("SetTextI18n")
    fun setData(url: String?, time: String?) {
        // A null time leaves the old text in place, but both fields are still overwritten,
        // including with null.
        time?.let { binding.textTime.text = "$it''" }
        this.voiceUrl = url
        this.voiceSecond = time
    }

    /**
     * 设置进度
     */
    fun setProgress(progress: Int) {
        var result = progress
        // Clamps to 0..100; 130 becomes 100 and -5 becomes 0.
        if (result >= 100) {
            result = 100
        } else if (result <= 0) {
            result = 0
        }
        // The boolean overload of ProgressBar.setProgress animates the change.
        binding.progressBar.setProgress(result, true)
    }

    /**
     * 剩余播放的时长
     */
    @SuppressLint("SetTextI18n")
    fun setTime(time: String) {
        binding.textTime.text = "$time''"
    }

    fun startAnim() {
        // The guard keeps a repeated onStart from restarting a wave that is already running.
        if (!binding.viewAudioWave.isAnimating()) {
            binding.viewAudioWave.startAnim()
        }
        binding.imgPlay.setImageResource(R.mipmap.icon_pause_voice)
    }

    fun stopAnim() {
        if (binding.viewAudioWave.isAnimating()) {
            binding.viewAudioWave.stopAnim()
        }
        setProgress(0)
        // Puts back the full duration text set by setData in place of the countdown.
        voiceSecond?.let { setTime(it) }
        binding.imgPlay.setImageResource(R.mipmap.icon_play)
    }

    interface ActionListener {
        fun onPlayVoice()
        fun onAddVoice()
    }

    companion object {
        // The constructor inflates the <merge> layout item_voice_intro_edit_btn into this view, so
        // the factories inflate view_voice_intro_edit_btn, whose root is this class.
        fun newInstance(parent: ViewGroup): VoiceIntroEditButton {
            // The cast throws if the inflated root is not a VoiceIntroEditButton.
            return UIUtil.newInstance(parent, R.layout.view_voice_intro_edit_btn) as VoiceIntroEditButton
        }

        fun newInstance(context: Context): VoiceIntroEditButton {
            return UIUtil.newInstance(context, R.layout.view_voice_intro_edit_btn) as VoiceIntroEditButton
        }
    }
}
