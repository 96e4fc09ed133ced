/*
 * A compound view that lets the user record a voice clip by holding a button, then play, pause,
 * resume or delete it. Its state moves through VoiceRecordStatus. Callbacks from
 * AudioRecordManager and AudioPlayManager post the new status as a message to a Handler, which
 * stores it and calls updateView to refresh the button, timer, delete icon and tip text. Recording
 * is wired up only after requestPermission, run from init, is granted microphone access. Callers
 * get the recorded path and duration, or a cancel notice, through setVoiceRecordStatusListener,
 * and setVoiceUrl shows an existing clip in the finished state, ready to play.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.obterex.teamup.R
import com.obterex.teamup.databinding.WidgetVoiceRecordLayoutBinding
import com.obterex.teamup.library.audio.AudioPlayManager
import com.obterex.teamup.library.audio.AudioRecordManager
import com.obterex.teamup.library.audio.IAudioPlayListener
import com.obterex.teamup.library.audio.IAudioRecordListener
import com.obterex.teamup.library.audio.RecordAudioButton
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.library.utils.ToastUtil
import java.io.File

class VoiceRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr)  {
    /**
     * Clip length in seconds, set by a finished recording or by setVoiceUrl; it is written back
     * into the timer when playback completes.
     */
    private var audioDuration = 0
    private lateinit var binding: WidgetVoiceRecordLayoutBinding
    /**
     * Created on first use, which happens inside initRecordView once permission has been granted.
     */
    private val audioRecord by lazy {
        AudioRecordManager(context)
    }

    private var onComplete: ((String, Int) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    /**
     * Current state. In this class it is written only by the handler, so each change is followed
     * by updateView.
     */
    internal var recordStatus = VoiceRecordStatus.IDLE

    // 状态-idle: 默认    recording: 录音中    finish:  结束    pause: 暂停    playing:播放中
    enum class VoiceRecordStatus {
        IDLE, RECORDING, FINISH,  PLAYING, PAUSE
    }

    private var audioDir: File? = null

    /**
     * Recording limit in seconds, given both to the recorder and to the button's progress maximum
     * so both use the same scale.
     */
    private val maxVoiceTime = 60

    private val audioDirName = "audio"

    /**
     * Local file of the last recording; it stays null until onFinish runs.
     */
    private var audioPath: String? = null
    /**
     * Audio URL
     */
    var voiceUrl: String? = null
        private set

    /**
     * Maps msg.what, a VoiceRecordStatus ordinal, back to the status and refreshes the view; other
     * what values are ignored. Because the change arrives as a message, recordStatus still holds
     * the old value right after a sendMessage call.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                VoiceRecordStatus.IDLE.ordinal -> {
                    recordStatus = VoiceRecordStatus.IDLE
                    updateView()
                }
                VoiceRecordStatus.RECORDING.ordinal -> {
                    recordStatus = VoiceRecordStatus.RECORDING
                    updateView()
                }
                VoiceRecordStatus.FINISH.ordinal -> {
                    recordStatus = VoiceRecordStatus.FINISH
                    updateView()
                }
                VoiceRecordStatus.PLAYING.ordinal -> {
                    recordStatus = VoiceRecordStatus.PLAYING
                    updateView()
                }
                VoiceRecordStatus.PAUSE.ordinal -> {
                    recordStatus = VoiceRecordStatus.PAUSE
                    updateView()
                }
            }
        }
    }

    init {
        orientation = VERTICAL
        initView()
    }

    /**
     *Delete local audio files
     */
    private fun deleteVoiceFile() {
        // Stops any playback before the clip is removed.
        stopAudio()
        //Determine if the file exists
        if (audioPath?.isNotEmpty() == true) {
            val file = File(audioPath)
            if (file.exists()) {
                file.delete()
            }
        }
        // Going back to IDLE shows the record button again, and onCancel then tells the caller the
        // clip is gone.
        handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.IDLE.ordinal))
        //Clear the audio url
        voiceUrl = null
        onCancel?.invoke()
    }

    private fun initPlayView() {
        binding.delete.setOnClickListener {
            deleteVoiceFile()
        }
        binding.audioPlay.setOnClickListener {
            playAudio()
        }

    }

    private fun initRecordView() {
        //Initializing Audio Recording Operations - Start
        val audioDir = File(context.externalCacheDir, audioDirName)
        if (!audioDir.exists()) audioDir.mkdirs()
        audioRecord.setAudioSavePath(audioDir.absolutePath)
        audioRecord.setMaxVoiceDuration(maxVoiceTime)
        // Button gestures are forwarded to the recorder: start, continue, will-cancel, and
        // release, which calls stopRecord(false).
        binding.audioRecordBtn.setOnVoiceButtonCallBack(object : RecordAudioButton.OnVoiceButtonCallBack {
            override fun onContinueRecord() {
                audioRecord.continueRecord()
            }

            override fun onStartRecord() {
                audioRecord.startRecord()
            }

            override fun onStopRecord() {
                audioRecord.stopRecord(false)
            }

            override fun onWillCancelRecord() {
                audioRecord.willCancelRecord()
            }
        })
        binding.audioRecordBtn.setProgressMaxValue(maxVoiceTime)
        audioRecord.setAudioRecordListener(object : IAudioRecordListener {
            // Stores the path and duration and notifies the caller only if the file exists on
            // disk. It then posts FINISH, so the player replaces the record button either way.
            override fun onFinish(audioPath: Uri, duration: Int) {
                binding.audioRecordBtn.stopAnimation()
                this@VoiceRecordView.audioPath = audioPath.path!!
                audioDuration = duration
                if (File(audioPath.path!!).exists()) {
                    onComplete?.invoke(this@VoiceRecordView.audioPath!!, duration)
                }
                binding.audioPlay.setTime(duration.toLong())
                // The timer shows seconds followed by two apostrophes, so 12 is shown as 12''.
                binding.period.text = "$duration''"
                handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.FINISH.ordinal))
            }

            override fun onTimeTick(time: Int) {
                binding.period.text = "$time''"
            }

            override fun onStartRecord() {
                binding.audioRecordBtn.startAnimation()
                handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.RECORDING.ordinal))
            }

            override fun destroyTipView() {
                binding.audioRecordBtn.stopAnimation()
            }

            override fun onAudioDBChanged(db: Int) {
            }

            // A recording that is too short returns to IDLE, and the caller is not notified.
            override fun setAudioShortTipView() {
                ToastUtil.showToast(context.getString(R.string.record_time_is_short))
                binding.audioRecordBtn.stopAnimation()
                handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.IDLE.ordinal))
            }

            override fun setCancelTipView() {

            }

            override fun setTimeoutTipView(counter: Int) {
                // Only a counter at zero or below shows the timeout message and posts FINISH;
                // positive counts change nothing here.
                if (counter <= 0) {
                    ToastUtil.showToast(context.getString(R.string.record_time_is_time_out))
                    binding.audioRecordBtn.stopAnimation()
                    handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.FINISH.ordinal))
                }
            }

            override fun setRecordingTipView() {

            }

            override fun initTipView() {
            }
        })
        //Initializing Audio Recording Actions - End
    }

    //initialization
    private fun initView() {
        binding = WidgetVoiceRecordLayoutBinding.inflate(LayoutInflater.from(context), this)
        initPlayView()
        // Starts in IDLE. Without microphone permission, initRecordView never runs, so the record
        // button gets no callback.
        handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.IDLE.ordinal))
        requestPermission()
    }

    private fun pausePlay() {
        // Acts only while the player reports playing; otherwise the state is left unchanged.
        if (AudioPlayManager.getInstance().isPlaying) {
            AudioPlayManager.getInstance().pause()
            binding.audioPlay.pausePlay()
            handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.PAUSE.ordinal))
        }
    }

    private fun playAudio() {

        // One play button toggles: FINISH starts playback, PLAYING pauses it and PAUSE resumes it.
        // Taps in IDLE or RECORDING are ignored.
        when (recordStatus) {
            VoiceRecordStatus.FINISH -> {
                startPlay()
            }
            VoiceRecordStatus.PLAYING -> {
                pausePlay()
            }
            VoiceRecordStatus.PAUSE -> {
                resumePlay()
            }
            else -> {}
        }
    }


    private fun requestPermission() {
        PermissionUtils.permission("MICROPHONE").callback(object : PermissionUtils
        .SimpleCallback {
            override fun onGranted() {
                //Initializing Audio Recording - Start

                initRecordView()
            }

            override fun onDenied() {
                // On denial, only a snackbar is shown and recording stays unwired.
                SnackbarUtils.with(this@VoiceRecordView)
                        .setMessage(context.getString(R.string.voice_recorde_permission_denied)).setDuration(0)
                        .show()
            }
        }).request()

    }

    private fun resumePlay() {
        // PAUSE is reached only through pausePlay, so the player is paused when this runs.
        AudioPlayManager.getInstance().resume()
        binding.audioPlay.startPlay()
        handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.PLAYING.ordinal))
    }

    private fun startPlay() {
        binding.audioPlay.loadingView()
        // A non-empty voiceUrl takes priority over the local recording, so after setVoiceUrl the
        // given URL is played.
        AudioPlayManager.getInstance().startPlay(ConstantsGlobal.instance, if (voiceUrl?.isNotEmpty() == true) {
            Uri.parse(voiceUrl)
        } else {
            Uri.fromFile(File(audioPath))
        }, object : IAudioPlayListener {
            override fun onStart(uri: Uri) {
                binding.audioPlay.startPlay()
                handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.PLAYING.ordinal))
            }


            // Both stopping and completing return to FINISH, so the next tap starts playback again
            // from the beginning.
            override fun onStop(uri: Uri) {
                binding.audioPlay.stopPlay()
                handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.FINISH.ordinal))
            }

            override fun onComplete(uri: Uri) {
                // Restores the full length in the timer after the countdown shown during playback.
                binding.period.text = "$audioDuration''"
                binding.audioPlay.stopPlay()
                handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.FINISH.ordinal))
            }

            override fun onBufferingStart() {
                binding.audioPlay.loadingView()
            }

            override fun onBufferingEnd() {
            }

            override fun onCurrentPosition(currentPos: Long, totalDuration: Long, percentage: Float) {

                // Shows the remaining whole seconds, not the elapsed time: a total of 15000 ms at
                // position 4200 ms gives 10800 / 1000 = 10.
                val second =  (totalDuration - currentPos)/1000

                binding.audioPlay.updatePlayTime(second)
                binding.period.text = "$second''"

            }

        })
    }

    private fun stopAudio() {
        AudioPlayManager.getInstance().stopPlay()
    }

    //update View

    internal fun updateView() {
        // Each helper derives one part of the UI from recordStatus alone, so their order does not
        // matter.
        voiceRecordTipView()
        voiceRecordBtnView()
        voiceRecordTimeView()
        voiceRecordDeleteView()
    }

    private fun voiceRecordBtnView() {
        // The record button and the player are never visible at the same time.
        when (recordStatus) {
            VoiceRecordStatus.IDLE, VoiceRecordStatus.RECORDING -> {
                binding.audioRecordBtn.visibility = View.VISIBLE
                binding.audioPlay.visibility = View.GONE
            }
            VoiceRecordStatus.FINISH, VoiceRecordStatus.PLAYING,VoiceRecordStatus.PAUSE-> {
                binding.audioRecordBtn.visibility = View.GONE
                binding.audioPlay.visibility = View.VISIBLE
            }
        }
    }

    private fun voiceRecordDeleteView() {
        // The delete icon appears only once a clip exists: after recording, while playing, or
        // while paused.
        binding.delete.visibility = when (recordStatus) {
            VoiceRecordStatus.IDLE -> {
                View.INVISIBLE
            }
            VoiceRecordStatus.RECORDING -> {
                View.INVISIBLE
            }
            VoiceRecordStatus.FINISH, VoiceRecordStatus.PLAYING, VoiceRecordStatus.PAUSE -> {
                View.VISIBLE
            }
        }
    }

    private fun voiceRecordTimeView() {
        // The timer is hidden only in IDLE; while recording it shows the onTimeTick values.
        binding.period.visibility = when (recordStatus) {
            VoiceRecordStatus.IDLE -> {
                View.INVISIBLE
            }
            VoiceRecordStatus.FINISH, VoiceRecordStatus.PLAYING, VoiceRecordStatus.PAUSE, VoiceRecordStatus.RECORDING -> {
                View.VISIBLE
            }
        }
    }

    private fun voiceRecordTipView() {
        // The tip text follows the same three phases: before recording, during recording and after
        // a clip exists.
        binding.recordTip.text = when (recordStatus) {
            VoiceRecordStatus.IDLE -> {
                context.getString(com.obterex.teamup.library.R.string.hold_to_talk)
            }
            VoiceRecordStatus.RECORDING -> {
                context.getString(R.string.release_to_end)
            }
            VoiceRecordStatus.FINISH, VoiceRecordStatus.PAUSE, VoiceRecordStatus.PLAYING -> {
                context.getString(R.string.your_voice_intro)
            }
        }
    }

    /**
     * The callbacks are invoked from onFinish and deleteVoiceFile, so they must be set before a
     * recording completes or the event is missed.
     */
    fun setVoiceRecordStatusListener(
        onComplete: (audioPath: String, duration: Int) -> Unit,
        onCancel: () -> Unit
    ) {
        this.onComplete = onComplete
        this.onCancel = onCancel
    }

    fun setVoiceUrl(url: String?, duration: Int?) {
        // A null or empty url leaves the view unchanged. Otherwise a null duration becomes 0, and
        // the view moves to FINISH without any local file.
        if (url.isNullOrEmpty()) return
        this.voiceUrl = url
        audioDuration = duration ?: 0
        binding.period.text = "$audioDuration''"
        handler.sendMessage(handler.obtainMessage(VoiceRecordStatus.FINISH.ordinal))
    }
}
