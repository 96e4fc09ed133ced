/*
 * Plays a short notification sound and a vibration. The constructor holds the context weakly and,
 * if the ringer is in normal mode, prepares one MediaPlayer from soundUri or the bundled push
 * sound. playBeepSoundAndVibrate reuses that player and builds it lazily if it is missing. Player
 * errors close and rebuild it, and close releases it.
 */
package com.obterex.teamup.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Vibrator
import com.obterex.teamup.R
import kotlin.jvm.JvmOverloads
import java.io.Closeable
import java.lang.ref.WeakReference

class BeepAndVibrateManager(context: Context, val soundUri: Uri? = null) :
    MediaPlayer.OnErrorListener, Closeable {
    /**
     * Held weakly so this object does not keep the context alive. initBeep and
     * playBeepSoundAndVibrate skip their work once get() yields null.
     */
    private var mContext: WeakReference<Context>? = null
    /**
     * Ringer result from the last initBeep. playBeepSoundAndVibrate rechecks the ringer itself
     * instead of reading this.
     */
    private var mPlayBeep = false
    /**
     * Null until a build succeeds, after close, or when the ringer was not normal at init.
     */
    private var mMediaPlayer: MediaPlayer? = null

    init {
        mContext = WeakReference(context)
        initBeep()
    }

    private fun buildMediaPlayer(context: Context): MediaPlayer {
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(context,
                soundUri
                    ?: Uri.parse("android.resource://" + context.packageName + "/" + R.raw.push));
            mediaPlayer.setOnErrorListener(this)
            // 音频相关
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer.isLooping = false
            mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME)
            // Prepared synchronously, so start() in playBeepSoundAndVibrate can run without
            // waiting for a callback.
            mediaPlayer.prepare()
        } catch (e: Exception) {
            // On any setup failure the half-built player is released before rethrowing, so no
            // unprepared player is stored.
            mediaPlayer.release()
            throw e
        }
        return mediaPlayer;
    }

    //获取声音
    private fun initBeep() {
        val context = mContext?.get()
        if (context != null) {
            mPlayBeep = shouldBeep(context)
            if (mPlayBeep) {
                try {
                    // Build failures are swallowed. The player stays null, and
                    // playBeepSoundAndVibrate tries again on its next call.
                    mMediaPlayer = buildMediaPlayer(context)
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun shouldBeep(context: Context): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Silent and vibrate modes give false, so no sound is prepared or played.
        return audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL;
    }

    @Synchronized
    override fun close() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.stop();
            mMediaPlayer!!.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Returning true marks the error handled. The player is rebuilt for every error, including
     * server-died.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Releasing first and then running initBeep gives a fresh prepared player; if the ringer
        // is no longer normal, it stays null.
        close()
        initBeep()
        return true;
    }

    @JvmOverloads
    @Synchronized
    fun playBeepSoundAndVibrate(isBeepSound: Boolean = true, isVibrate: Boolean = true) {
        val context = mContext?.get() ?: return;
        if (isBeepSound) {
            if (shouldBeep(context)) {
                try {
                    if (mMediaPlayer == null) {
                        mMediaPlayer = buildMediaPlayer(context);
                    }
                    mMediaPlayer!!.start();
                } catch (e: Exception) {
                }
            }
        }
        // Vibration ignores the ringer check, so isVibrate true vibrates even in silent mode.
        if (isVibrate) {
            //震动
            val vibrator =
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator;
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }


    companion object {
        //音频大小
        private const val BEEP_VOLUME = 0.10f;
        private const val VIBRATE_DURATION = 200L;
    }
}
