package com.obterex.teamup.module.im.helper

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.obterex.teamup.utils.BeepAndVibrateManager

/**
 * Plays a message alert sound once, with vibration if asked; with autoRelease the player is
 * released once the short alert has had time to finish.
 */
class RingtonePlayer(context: Context, soundUri: Uri) {
    private val manager = BeepAndVibrateManager(context, soundUri)

    fun play(isVibrate: Boolean = false, autoRelease: Boolean = true) {
        manager.playBeepSoundAndVibrate(true, isVibrate)
        if (autoRelease) Handler(Looper.getMainLooper()).postDelayed({ manager.close() }, RELEASE_DELAY_MS)
    }

    private companion object {
        const val RELEASE_DELAY_MS = 3000L
    }
}
