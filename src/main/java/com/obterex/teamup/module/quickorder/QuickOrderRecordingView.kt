/*
 * Implements a voice-note widget with two phases: a hold-to-record button drives
 * AudioRecordManager, and a play control replays either the recorded file or a voice URL supplied
 * from outside, through AudioPlayManager. Every status change is posted to one Handler as a
 * message whose what is a VoiceRecordStatus ordinal. The Handler stores the status and calls
 * updateView, which sets each child view's visibility from it. The recorder is wired up only after
 * the microphone permission is granted. Callers register callbacks with
 * setVoiceRecordStatusListener and read the result through the three getters.
 */
package com.obterex.teamup.module.quickorder

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.PermissionUtils
import com.obterex.teamup.R
import com.obterex.teamup.databinding.OrderFastVoiceRecordLayoutBinding
import com.obterex.teamup.extention.isVisible
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.audio.AudioPlayManager
import com.obterex.teamup.library.audio.AudioRecordManager
import com.obterex.teamup.library.audio.IAudioPlayListener
import com.obterex.teamup.library.audio.IAudioRecordListener
import com.obterex.teamup.library.audio.RecordAudioButton
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.library.utils.ToastUtil
import java.io.File

class QuickOrderRecordingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in initView from the init block, so it is set before any public method can run.
     */
    private lateinit var binding: OrderFastVoiceRecordLayoutBinding

    /**
     * Local file of the last finished recording; set in onFinish and cleared by deleteVoiceFile.
     */
    private var audioPath: String? = null
    private var audioDuration: Int = 0
    /**
     * Called only from onFinish, and only when the recorded file exists on disk.
     */
    private var onComplete: ((audioFile: String, duration: Int) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    //录音最大时长
    private val maxVoiceTime = 15

    //录音最短时间
    private val minVoiceTime = 3000L

    private val audioDirName = "audio"
    private var audioDir: File? = null
    private var voiceUrl: String? = null
    /**
     * Written only by handler.handleMessage, so it changes when a queued message is processed, not
     * when it is sent.
     */
    internal var recordStatus = VoiceRecordStatus.IDLE

    /**
     * Lazy, so the recorder is created on its first use in initRecordView and never if the
     * permission is denied.
     */
    private val audioRecord: AudioRecordManager by lazy { AudioRecordManager(context) }

    private fun initView() {
        binding = OrderFastVoiceRecordLayoutBinding.inflate(LayoutInflater.from(context), this)
        // Queues IDLE so the first updateView shows the record button and hides the play and
        // delete controls.
        handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.IDLE.ordinal))
        binding.let {
            requestPermission()
        }
    }

    private fun requestPermission() {
        // A denial does nothing, which leaves the button and recorder unwired and the view stuck
        // in IDLE.
        PermissionUtils.permission(
            "MICROPHONE"
        ).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                initRecordView()
            }

            override fun onDenied() {
            }
        }).request()
    }

    private fun initRecordView() {
        binding.let { mBinding ->
            val sdCardDir: File = File(context.externalCacheDir, audioDirName)

            // 检查并创建目录
            if (!sdCardDir.exists()) {
                // Recordings go to an "audio" folder under the app's external cache directory.
                sdCardDir.mkdirs()
            }

            // 设置录音保存路径
            audioRecord.setAudioSavePath(sdCardDir.absolutePath)
            // 设置最大录音时长
            audioRecord.setMaxVoiceDuration(maxVoiceTime)
            // 设置最小录音时间
            audioRecord.setMinDuration(minVoiceTime)
            // 15 * 1000 gives 15000 ms for the button, matching the recorder's 15 seconds.
            mBinding.audioRecordBtn.setMaxDuration(maxVoiceTime * 1000L)
            mBinding.audioRecordBtn.setOnVoiceButtonCallBack(object : RecordAudioButton.OnVoiceButtonCallBack {
                override fun onStartRecord() {
                    audioRecord.startRecord()
                }

                override fun onWillCancelRecord() {
                    audioRecord.willCancelRecord()
                }

                override fun onStopRecord() {
                    mBinding.audioRecordBtn.stopAnimation()
                    // Stops the button animation first, then asks the recorder to stop; the result
                    // comes back through the listener below.
                    audioRecord.stopRecord(false)
                }

                override fun onContinueRecord() {
                    audioRecord.continueRecord()
                }
            })

            audioRecord.setAudioRecordListener(object : IAudioRecordListener {
                override fun initTipView() {

                }

                override fun setRecordingTipView() {

                }

                // A recording shorter than the minimum set above ends here: toast, stop the
                // animation and return to IDLE with no file kept.
                override fun setAudioShortTipView() {
                    val text = context.getString(R.string.quick_record_too_short)
                    ToastUtil.showToast(text)
                    mBinding.audioRecordBtn.stopAnimation()
                    handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.IDLE.ordinal))
                }

                override fun setCancelTipView() {

                }

                override fun destroyTipView() {
                    mBinding.audioRecordBtn.stopAnimation()
                }

                override fun onAudioDBChanged(db: Int) {

                }

                override fun setTimeoutTipView(counter: Int) {
                    // Acts only when the countdown reaches zero; the view moves to FINISH here,
                    // and onFinish may send FINISH again, which only re-applies the same status.
                    if (counter <= 0) {
                        val text = context.getString(R.string.record_time_is_time_out)
                        ToastUtil.showToast(text)
                        mBinding.audioRecordBtn.stopAnimation()
                        handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.FINISH.ordinal))
                    }
                }

                override fun onStartRecord() {
                    handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.RECORDING.ordinal))
                }

                // The UI always moves to FINISH here, but onComplete is skipped if the file is
                // missing. The duration is shown in the form "7''" for 7.
                override fun onFinish(audioPath: Uri, duration: Int) {
                    mBinding.audioRecordBtn.stopAnimation()
                    this@QuickOrderRecordingView.audioPath = audioPath.path!!
                    this@QuickOrderRecordingView.audioDuration = duration
                    if (File(audioPath.path!!).exists()) {
                        onComplete?.invoke(
                            this@QuickOrderRecordingView.audioPath!!,
                            duration
                        )
                    }

                    mBinding.audioPlay.setTime(duration.toLong())
                    mBinding.textPeriod.text = "${duration}''"
                    handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.FINISH.ordinal))
                }

                override fun onTimeTick(time: Int) {
                    mBinding.textPeriod.text = "${time}''"
                }
            })
            mBinding.btnDelete.setOnClickListener {
                deleteVoiceFile()
            }

            mBinding.audioPlay.setOnClickListener {
                playAudio()
            }
        }
    }

    /**
     * Handler() binds to the current thread's Looper, so every sendMessage below is applied later,
     * in order, on that thread. A what value with no branch is ignored.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when {
                msg.what == VoiceRecordStatus.IDLE.ordinal -> {
                    recordStatus = VoiceRecordStatus.IDLE
                    updateView()
                }

                msg.what == VoiceRecordStatus.RECORDING.ordinal -> {
                    recordStatus = VoiceRecordStatus.RECORDING
                    updateView()
                }

                msg.what == VoiceRecordStatus.FINISH.ordinal -> {
                    recordStatus = VoiceRecordStatus.FINISH
                    updateView()
                }

                msg.what == VoiceRecordStatus.PLAYING.ordinal -> {
                    recordStatus = VoiceRecordStatus.PLAYING
                    updateView()
                }

                msg.what == VoiceRecordStatus.PAUSE.ordinal -> {
                    recordStatus = VoiceRecordStatus.PAUSE
                    updateView()
                }
            }
        }
    }

    /**
     * 播放音频
     */
    private fun playAudio() {
        // The play control acts as a toggle: FINISH starts, PLAYING pauses, PAUSE resumes. Taps in
        // IDLE or RECORDING do nothing.
        when (recordStatus) {
            VoiceRecordStatus.IDLE -> {

            }

            VoiceRecordStatus.RECORDING -> {

            }

            VoiceRecordStatus.FINISH -> {
                startPlay()
            }

            VoiceRecordStatus.PLAYING -> {
                pausePlay()
            }

            VoiceRecordStatus.PAUSE -> {
                resumePlay()
            }
        }
    }

    private fun startPlay() {
        binding.audioPlay.loadingView()
        // A non-empty voiceUrl takes priority over the local audioPath as the playback source.
        AudioPlayManager.getInstance().startPlay(
            ConstantsGlobal.instance,
            if (!voiceUrl.isNullOrEmpty()) Uri.parse(voiceUrl) else Uri.fromFile(
                File(
                    audioPath
                )
            ), object : IAudioPlayListener {

                override fun onStart(uri: Uri) {
                    binding.audioPlay.startPlay()
                    handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.PLAYING.ordinal))
                }

                // Stopping or completing playback returns to FINISH, so the next tap starts
                // playback from the beginning.
                override fun onStop(uri: Uri) {
                    binding.audioPlay.stopPlay()
                    handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.FINISH.ordinal))
                }

                override fun onBufferingStart() {
                    binding.audioPlay.loadingView()
                }

                override fun onBufferingEnd() {
                }

                // Restores the full length in the label, which onCurrentPosition had been counting
                // down.
                override fun onComplete(uri: Uri) {
                    binding.textPeriod.text = "${audioDuration}''"
                    binding.audioPlay.stopPlay()
                    handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.FINISH.ordinal))
                }

                override fun onCurrentPosition(
                    currentDuration: Long,
                    totalDuration: Long,
                    percentNow: Float
                ) {
                    // Shows the remaining time truncated by integer division, e.g. total 7000 and
                    // current 2500 give 4500, shown as "4''".
                    val remainingTime = totalDuration - currentDuration
                    binding.audioPlay.updatePlayTime(remainingTime / 1000)
                    binding.textPeriod.text = "${remainingTime / 1000}''"
                }
            })
    }

    private fun pausePlay() {
        // If the manager is not playing, the status stays PLAYING and nothing changes.
        if (AudioPlayManager.getInstance().isPlaying) {
            AudioPlayManager.getInstance().pause()
            binding.audioPlay.pausePlay()
            handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.PAUSE.ordinal))
        }
    }

    private fun resumePlay() {
        AudioPlayManager.getInstance().resume()
        binding.audioPlay.startPlay()
        handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.PLAYING.ordinal))
    }

    private fun stopAudio() {
        AudioPlayManager.getInstance().stopPlay()
    }

    /**
     * 删除录音文件
     */
    private fun deleteVoiceFile() {
        // Stops playback first, so the player is not left reading a file that is about to be
        // deleted.
        stopAudio()
        if (!audioPath.isNullOrEmpty()) {
            val mFile = File(audioPath!!)
            if (mFile.exists()) {
                mFile.delete()
            }
        }
        audioPath = null
        audioDuration = 0
        // Queued before voiceUrl is cleared, but the status is applied later, so both fields are
        // reset by the time the view redraws.
        handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.IDLE.ordinal))
        voiceUrl = null
        // Also clears a voice set through setVoiceUrl, which makes startPlay fall back to
        // audioPath.
        onCancel?.invoke()
    }

    /**
     * Must run after binding is set; called only from handler messages, which are queued after
     * inflation.
     */
    internal fun updateView() {
        voiceRecordBtnView()
        voiceRecordTimeView()
        voiceRecordDeleteView()
        if (recordStatus == VoiceRecordStatus.RECORDING) {
            // Skips the animation restart when the button is already animating, because RECORDING
            // can be re-applied.
            if (!binding.audioRecordBtn.isPlaying()) {
                binding.audioRecordBtn.startAnimation()
            }
        }
    }

    /**
     * The record button shows in IDLE and RECORDING. In the three later states it gives way to the
     * play control.
     */
    private fun voiceRecordBtnView() {
        when (recordStatus) {
            VoiceRecordStatus.IDLE -> {
                binding.audioRecordBtn.visibility = VISIBLE
                binding.audioPlay.visibility = GONE
            }

            VoiceRecordStatus.RECORDING -> {
                binding.audioRecordBtn.visibility = VISIBLE
                binding.audioPlay.visibility = GONE

            }

            VoiceRecordStatus.FINISH -> {
                binding.audioRecordBtn.visibility = GONE
                binding.audioPlay.visibility = VISIBLE
            }

            VoiceRecordStatus.PLAYING -> {
                binding.audioRecordBtn.visibility = GONE
                binding.audioPlay.visibility = VISIBLE
            }

            VoiceRecordStatus.PAUSE -> {
                binding.audioRecordBtn.visibility = GONE
                binding.audioPlay.visibility = VISIBLE
            }
        }
    }

    private fun voiceRecordDeleteView() {
        // INVISIBLE rather than GONE keeps the delete button's space, so the layout does not shift
        // when it appears.
        binding.btnDelete.visibility = when (recordStatus) {
            VoiceRecordStatus.IDLE -> {
                INVISIBLE
            }

            VoiceRecordStatus.RECORDING -> {
                INVISIBLE
            }

            VoiceRecordStatus.FINISH -> {
                VISIBLE
            }

            VoiceRecordStatus.PLAYING -> {
                VISIBLE
            }

            VoiceRecordStatus.PAUSE -> {
                VISIBLE
            }
        }

    }

    private fun voiceRecordTimeView() {
        // The period label is hidden only in IDLE.
        binding.textPeriod.visibility = when (recordStatus) {
            VoiceRecordStatus.IDLE -> {
                GONE
            }

            VoiceRecordStatus.RECORDING -> {
                VISIBLE
            }

            VoiceRecordStatus.FINISH -> {
                VISIBLE
            }

            VoiceRecordStatus.PLAYING -> {
                VISIBLE
            }

            VoiceRecordStatus.PAUSE -> {
                VISIBLE
            }
        }
        // The flag for textTimeLimit is true only when textPeriod is not visible, which is the
        // IDLE case above.
        showOrHide(binding.textTimeLimit, !binding.textPeriod.isVisible())

    }

    fun getAudioPath(): String? = audioPath

    fun getAudioDuration(): Int = audioDuration

    fun getVoiceUrl(): String? = voiceUrl

    /**
     * Replaces any previously registered pair; only one listener is kept.
     */
    fun setVoiceRecordStatusListener(
        onComplete: (audioFile: String, duration: Int) -> Unit,
        onCancel: () -> Unit
    ) {
        this.onComplete = onComplete
        this.onCancel = onCancel
    }

    /**
     * Null or empty URLs are ignored. Otherwise the view jumps to FINISH so the URL can be played,
     * and a null duration shows "0''".
     */
    fun setVoiceUrl(url: String?, duration: Int?) {
        if (!url.isNullOrEmpty()) {
            this.voiceUrl = url
            this.audioDuration = duration ?: 0
            binding.textPeriod.text = "${audioDuration}''"
            handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.FINISH.ordinal))
        }
    }

    /**
     * Each ordinal doubles as a handler message code; both the sender and handleMessage use
     * ordinal, so a new constant also needs a branch in handleMessage.
     */
    enum class VoiceRecordStatus {
        IDLE, RECORDING, FINISH, PLAYING, PAUSE
    }

    /**
     * Initializers run in declaration order, so handler is already built when initView sends its
     * first message; placing this block above handler would break that.
     */
    init {
        this.orientation = VERTICAL
        initView()
    }
}
