/*
 * Keeps one lazily created instance that owns at most one MediaPlayer at a time. startPlay tears
 * the old player down through stopPlay, installs a new one in the mediaPlayer field, and prepares
 * it asynchronously. Each MediaPlayer callback compares its player with that field and ignores
 * players that have since been replaced. release() is the single teardown path and resets every
 * per-clip field; both stopPlay (onStop) and completion (onComplete) go through it before
 * notifying. A Handler on the main looper drives the position reports.
 */
package com.obterex.teamup.library.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays one voice clip at a time (a URL or a local file) with MediaPlayer and reports to the
 * listener that started it. Starting another clip stops the current one first, and its listener
 * gets onStop.
 */
public class AudioPlayManager {

    /**
     * Period between onCurrentPosition reports.
     */
    private static final long PROGRESS_INTERVAL_MS = 200L;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile AudioPlayManager instance;

    /**
     * Bound to the main looper, so progressTask always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private IAudioPlayListener _playListener;
    private Uri playingUri;
    /**
     * True only from onPrepared until release(); it guards the calls that MediaPlayer rejects
     * before preparation.
     */
    private boolean prepared;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared && _playListener != null) {
                long position = mediaPlayer.getCurrentPosition();
                long duration = mediaPlayer.getDuration();
                // For example, position 1500 ms of duration 6000 ms gives 25.0; a duration of zero
                // or less reports 0 instead of dividing.
                float percentage = duration > 0 ? position * 100f / duration : 0f;
                _playListener.onCurrentPosition(position, duration, percentage);
            }
            // Reposts while paused or still preparing; the loop ends only when release() removes
            // it and nulls the player.
            if (mediaPlayer != null) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    private AudioPlayManager() {
    }

    public static AudioPlayManager getInstance() {
        if (instance == null) {
            synchronized (AudioPlayManager.class) {
                if (instance == null) {
                    instance = new AudioPlayManager();
                }
            }
        }
        return instance;
    }

    /** The listener of the clip now loaded, or null when nothing plays. */
    public IAudioPlayListener get_playListener() {
        return _playListener;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void startPlay(Context context, Uri uri, IAudioPlayListener listener) {
        if (context == null || uri == null) {
            return;
        }
        // Runs before the fields are overwritten, so the previous clip's listener gets onStop with
        // its own uri.
        stopPlay();
        _playListener = listener;
        playingUri = uri;
        // isPlaying, pause and resume stay no-ops until onPrepared sets this.
        prepared = false;
        MediaPlayer player = new MediaPlayer();
        // Assigned before the listeners are attached, so their identity checks compare against
        // this player.
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        player.setOnPreparedListener(mp -> {
            // A player that was replaced before it finished preparing is ignored here.
            if (mp != mediaPlayer) {
                return;
            }
            prepared = true;
            mp.start();
            if (_playListener != null) {
                _playListener.onBufferingEnd();
                _playListener.onStart(playingUri);
            }
            // Removing first ensures only one progress loop runs at a time.
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (_playListener != null && mp == mediaPlayer) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    _playListener.onBufferingStart();
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    _playListener.onBufferingEnd();
                }
            }
            // Returning false leaves other info codes to MediaPlayer's default handling.
            return false;
        });
        player.setOnCompletionListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            // Captured first because release() clears both fields; notifying after release lets
            // onComplete start a new clip without that clip's state being wiped.
            IAudioPlayListener done = _playListener;
            Uri doneUri = playingUri;
            release();
            if (done != null) {
                done.onComplete(doneUri);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer) {
                stopPlay();
            }
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            return true;
        });
        // Paired with the onBufferingEnd sent from onPrepared.
        if (listener != null) {
            listener.onBufferingStart();
        }
        try {
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stopPlay();
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        // Resumes only a prepared player that is paused.
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /** Stops the current clip, if any; its listener gets onStop. */
    public void stopPlay() {
        IAudioPlayListener stopped = _playListener;
        Uri stoppedUri = playingUri;
        // Only a call that actually had a player notifies, so calling stopPlay while idle sends no
        // onStop.
        boolean hadPlayer = mediaPlayer != null;
        release();
        if (hadPlayer && stopped != null) {
            stopped.onStop(stoppedUri);
        }
    }

    private void release() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            try {
                // stop() is called only on a prepared, playing player, and any
                // IllegalStateException is swallowed so release() below still runs.
                if (prepared && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        // Clearing the listener means a later stop or completion cannot call back into a finished
        // clip's owner.
        _playListener = null;
        playingUri = null;
    }
}
