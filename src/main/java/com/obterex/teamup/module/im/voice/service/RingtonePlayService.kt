/*
 * Plays a looping ringtone from a started Android service while a voice call is ringing. Callers
 * use startRinging and stopRinging on the companion, which pass the ringtone Uri and CallType as
 * intent extras and check a shared running flag that onCreate sets and onDestroy clears.
 * onStartCommand gives the player its data source, falls back to the system ringtone when the
 * given Uri fails, and prepares it asynchronously. Playback begins in onPrepared. Volume follows
 * the ringer mode and the audio route follows the call type.
 */
package com.obterex.teamup.module.im.voice.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnPreparedListener
import android.media.RingtoneManager
import android.net.Uri
import android.os.IBinder
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.module.im.voice.CallType
import com.obterex.teamup.utils.AudioManagerUtil

class RingtonePlayService : Service(), OnPreparedListener {

    companion object {
        private var running = false

        fun startRinging(context: Context, audioUri: Uri, callType: CallType) {
            // A second start while an instance exists is dropped, so a new Uri is not applied to a
            // player that is already set up.
            if (running) return
            val intent = Intent(context, RingtonePlayService::class.java)
            intent.putExtra("ringtone_uri", audioUri)
            intent.putExtra("call_type", callType)
            context.startService(intent)
        }

        fun stopRinging(context: Context) {
            // stopService is sent only while an instance exists; otherwise the call does nothing.
            if (!running) return
            context.stopService(Intent(context, RingtonePlayService::class.java))
        }
    }

    /**
     * Built on first use in onStartCommand and released in onDestroy, so one player serves each
     * service lifetime.
     */
    private val mediaPlayer by lazy { MediaPlayer() }

    fun updateVolume() {
        // Vibrate and silent keep the ringtone playing but at zero volume. Any other ringer mode
        // leaves the volume as it was.
        when (AudioManagerUtil.getRingerMode()) {
            AudioManager.RINGER_MODE_VIBRATE, AudioManager.RINGER_MODE_SILENT -> {
                mediaPlayer.setVolume(0f, 0f)
            }
            AudioManager.RINGER_MODE_NORMAL -> {
                mediaPlayer.setVolume(1f, 1f)
            }
        }
    }

    fun configureAudioRoute(type: CallType) {
        when(type) {
            // The caller hears the ring through the earpiece and the callee through the speaker.
            // Other CallType values keep the current route, and audio focus is requested in every
            // case.
            CallType.CALLER -> AudioManagerUtil.enableSpeakerOutput(false)
            CallType.CALLED -> AudioManagerUtil.enableSpeakerOutput(true)
            else -> {}
        }
        AudioManagerUtil.initAudioFocus()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        running = true
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
        running = false
    }

    override fun onPrepared(mp: MediaPlayer?) {
        mp?.start()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val ringtoneUri = intent?.getParcelableExtra<Uri>("ringtone_uri")
        val type = intent?.getSerializableExtra("call_type") as? CallType
        if (ringtoneUri != null) {
            try {
                mediaPlayer.setDataSource(ObteRexApplication.context, ringtoneUri)
            } catch (e: Exception) {
                // Fall back to the system's default ringtone
                mediaPlayer.setDataSource(
                    ObteRexApplication.context,
                    RingtoneManager.getValidRingtoneUri(ObteRexApplication.context)
                )
            }
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .build()
            )
            // Preparing asynchronously keeps onStartCommand from blocking the main thread.
            // Playback starts only once onPrepared fires.
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener(this@RingtonePlayService)
            mediaPlayer.isLooping = true
            updateVolume()
            type?.let { configureAudioRoute(it) }
        }
        return super.onStartCommand(intent, flags, startId)
    }

}
