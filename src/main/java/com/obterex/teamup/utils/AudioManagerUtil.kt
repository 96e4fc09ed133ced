package com.obterex.teamup.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import com.obterex.teamup.library.constants.ConstantsGlobal

/**
 * Call audio routing on the system [AudioManager]: speaker or earpiece, ringer mode, headset and
 * audio focus for a call.
 */
object AudioManagerUtil {

    /** The same object, for Java callers. */
    @JvmField
    val instance: AudioManagerUtil = this

    private val audioManager: AudioManager
        get() = ConstantsGlobal.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun getRingerMode(): Int = audioManager.ringerMode

    fun setSpeakerphoneOn(on: Boolean) {
        val manager = audioManager
        manager.mode = AudioManager.MODE_IN_COMMUNICATION
        manager.isSpeakerphoneOn = on
    }

    /** Routes the call to the loudspeaker, or to the earpiece when [enable] is false. */
    fun enableSpeakerOutput(enable: Boolean) {
        setSpeakerphoneOn(enable)
    }

    @Suppress("DEPRECATION")
    fun isHeadsetConnected(): Boolean {
        val manager = audioManager
        return manager.isWiredHeadsetOn || manager.isBluetoothA2dpOn || manager.isBluetoothScoOn
    }

    /** Takes transient audio focus for voice communication. */
    @Suppress("DEPRECATION")
    fun initAudioFocus() {
        val manager = audioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                .build()
            manager.requestAudioFocus(request)
        } else {
            manager.requestAudioFocus(
                null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        }
    }
}
