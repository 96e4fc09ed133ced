package com.obterex.teamup.library.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * Records one voice clip at a time with MediaRecorder (AAC) into the folder given by
 * setAudioSavePath. A recording shorter than the minimum duration is discarded
 * (setAudioShortTipView); one that reaches the maximum duration is finished by itself, with a
 * count-down over its last ten seconds. After willCancelRecord, stopping discards the clip unless
 * continueRecord came first.
 */
public class AudioRecordManager {

    private static final long TICK_MS = 200L;
    private static final int COUNTDOWN_SECONDS = 10;
    private static final long DEFAULT_MIN_DURATION_MS = 1000L;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAudioRecordListener listener;
    private String savePath;
    private int maxVoiceDuration = 60;
    private long minDuration = DEFAULT_MIN_DURATION_MS;

    private MediaRecorder recorder;
    private File recordFile;
    private long startTime;
    private int lastSecond;
    private boolean willCancel;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000L);
            if (listener != null) {
                try {
                    int amplitude = recorder.getMaxAmplitude();
                    listener.onAudioDBChanged(Math.min(7, amplitude * 8 / 32768));
                } catch (RuntimeException ignored) {
                }
            }
            if (seconds != lastSecond) {
                lastSecond = seconds;
                int remaining = maxVoiceDuration - seconds;
                if (listener != null) {
                    listener.onTimeTick(seconds);
                    if (remaining <= COUNTDOWN_SECONDS) {
                        listener.setTimeoutTipView(Math.max(remaining, 0));
                    }
                }
                if (remaining <= 0) {
                    stopRecord(true);
                    return;
                }
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public AudioRecordManager(Context context) {
        this.context = context;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        this.listener = listener;
    }

    /** Folder the recordings are written to. */
    public void setAudioSavePath(String path) {
        this.savePath = path;
    }

    /** Longest recording, in seconds. */
    public void setMaxVoiceDuration(int seconds) {
        this.maxVoiceDuration = seconds;
    }

    /** Shortest recording kept, in milliseconds. */
    public void setMinDuration(long millis) {
        this.minDuration = millis;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }
        File dir = savePath != null ? new File(savePath)
                : (context != null ? context.getCacheDir() : null);
        if (dir == null) {
            return;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        recordFile = new File(dir, System.currentTimeMillis() + ".aac");
        willCancel = false;
        if (listener != null) {
            listener.initTipView();
        }
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            mediaRecorder.release();
            recordFile.delete();
            recordFile = null;
            if (listener != null) {
                listener.destroyTipView();
            }
            return;
        }
        recorder = mediaRecorder;
        startTime = SystemClock.elapsedRealtime();
        lastSecond = 0;
        if (listener != null) {
            listener.onStartRecord();
            listener.setRecordingTipView();
        }
        handler.postDelayed(tick, TICK_MS);
    }

    /** The finger left the button: releasing now will discard the clip. */
    public void willCancelRecord() {
        if (recorder == null) {
            return;
        }
        willCancel = true;
        if (listener != null) {
            listener.setCancelTipView();
        }
    }

    /** The finger came back: the clip will be kept again. */
    public void continueRecord() {
        if (recorder == null) {
            return;
        }
        willCancel = false;
        if (listener != null) {
            listener.setRecordingTipView();
        }
    }

    /**
     * Ends the recording. force finishes it even after willCancelRecord (used when the page or
     * the time limit ends it, not the finger); the minimum duration applies either way.
     */
    public void stopRecord(boolean force) {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(tick);
        long durationMs = SystemClock.elapsedRealtime() - startTime;
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no audio was captured
            stopped = false;
        }
        recorder.release();
        recorder = null;
        File file = recordFile;
        recordFile = null;

        if (willCancel && !force) {
            deleteFile(file);
        } else if (!stopped || durationMs < minDuration) {
            deleteFile(file);
            if (listener != null) {
                listener.setAudioShortTipView();
            }
        } else if (listener != null) {
            int seconds = (int) Math.min(maxVoiceDuration, Math.max(1L, Math.round(durationMs / 1000.0)));
            listener.onFinish(Uri.fromFile(file), seconds);
        }
        willCancel = false;
        if (listener != null) {
            listener.destroyTipView();
        }
    }

    private static void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }
}
