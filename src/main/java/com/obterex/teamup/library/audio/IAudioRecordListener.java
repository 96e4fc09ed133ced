package com.obterex.teamup.library.audio;

import android.net.Uri;

/**
 * Callbacks of {@link AudioRecordManager} during one recording.
 */
public interface IAudioRecordListener {
    /** Before the recorder starts. */
    void initTipView();

    /** The recorder is running. */
    void onStartRecord();

    /** Recording (again) – the finger is back on the button. */
    void setRecordingTipView();

    /** The finger moved off the button: releasing now discards the recording. */
    void setCancelTipView();

    /** The recording ended shorter than the minimum duration and was discarded. */
    void setAudioShortTipView();

    /** Seconds left before the maximum duration; at 0 the recording is finished. */
    void setTimeoutTipView(int counter);

    /** The recording is over (finished, cancelled or too short). */
    void destroyTipView();

    /** Seconds recorded so far, once a second. */
    void onTimeTick(int time);

    /** The finished file and its length in seconds. */
    void onFinish(Uri audioPath, int duration);

    /** Input level, 0..7, while recording. */
    void onAudioDBChanged(int db);
}
