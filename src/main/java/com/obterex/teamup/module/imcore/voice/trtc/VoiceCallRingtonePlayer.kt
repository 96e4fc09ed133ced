package com.obterex.teamup.module.imcore.voice.trtc

import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import com.obterex.teamup.application.ObteRexApplication

/**
 * The incoming-call ringtone: the device's default ringtone, looping until stop(). start() while
 * it already plays does nothing.
 */
object VoiceCallRingtonePlayer {

    private var ringtone: Ringtone? = null

    fun start() {
        if (ringtone?.isPlaying == true) return
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE) ?: return
        val tone = RingtoneManager.getRingtone(ObteRexApplication.context, uri) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            tone.isLooping = true
        }
        tone.play()
        ringtone = tone
    }

    fun stop() {
        ringtone?.stop()
        ringtone = null
    }
}
