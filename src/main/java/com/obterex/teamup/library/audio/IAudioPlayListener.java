package com.obterex.teamup.library.audio;

import android.net.Uri;

/**
 * Callbacks of {@link AudioPlayManager} for the one listener that owns the current playback.
 */
public interface IAudioPlayListener {
    /** Playback of uri has begun. */
    void onStart(Uri uri);

    /** Playback of uri was stopped before its end (stopPlay, another clip, or an error). */
    void onStop(Uri uri);

    /** uri played to its end. */
    void onComplete(Uri uri);

    void onBufferingStart();

    void onBufferingEnd();

    /** Progress while playing: position and duration in ms, percentage 0..100. */
    void onCurrentPosition(long currentPos, long totalDuration, float percentage);
}
