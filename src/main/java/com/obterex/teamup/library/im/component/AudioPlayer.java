package com.obterex.teamup.library.im.component;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.obterex.teamup.library.constants.ConstantsGlobal;

import java.io.File;

/**
 * Records voice messages and plays them back. One recording at a time goes to an .m4a file under
 * the app's cache directory ("record/"); while it runs, onTick reports the seconds recorded once a
 * second, and stopRecord ends it with onCompletion (true, or false when the recorder failed).
 * getPath and getDuration then describe the last recording. startPlay plays a voice file back.
 */
public class AudioPlayer {

    /** Told how a recording is going. */
    public interface Callback {
        void onTick(int position);

        void onCompletion(Boolean success);
    }

    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private MediaPlayer player;
    private Callback recordCallback;
    private String path;
    private long startTime;
    private int duration;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            if (recordCallback != null) {
                recordCallback.onTick((int) ((SystemClock.elapsedRealtime() - startTime) / 1000));
            }
            handler.postDelayed(this, 1000);
        }
    };

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /** Starts a new recording; any recording still running is stopped first. */
    public void startRecord(Callback callback) {
        stopRecord();
        recordCallback = callback;
        File dir = new File(ConstantsGlobal.instance.getCacheDir(), "record");
        dir.mkdirs();
        path = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        duration = 0;
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
            handler.postDelayed(ticker, 1000);
        } catch (Exception e) {
            releaseRecorder();
            finishRecord(false);
        }
    }

    /** Ends the recording in progress, if any, and reports its outcome. */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        boolean success = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            success = false;
        }
        duration = (int) (SystemClock.elapsedRealtime() - startTime);
        releaseRecorder();
        finishRecord(success);
    }

    /** Deletes the file of the last recording. */
    public void deleteRecordFile() {
        if (path != null) {
            new File(path).delete();
        }
    }

    /** File of the last recording. */
    public String getPath() {
        return path;
    }

    /** Length of the last recording in milliseconds. */
    public int getDuration() {
        return duration;
    }

    /** Plays the voice file at path, replacing any playback; onCompletion tells how it ended. */
    public void startPlay(String path, Callback callback) {
        stopPlay();
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setOnCompletionListener(mp -> {
            stopPlay();
            if (callback != null) {
                callback.onCompletion(true);
            }
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            stopPlay();
            if (callback != null) {
                callback.onCompletion(false);
            }
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stopPlay() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            player.release();
            player = null;
        }
    }

    /** Stops both playback and any recording in progress. */
    public void stop() {
        stopPlay();
        stopRecord();
    }

    private void releaseRecorder() {
        handler.removeCallbacks(ticker);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void finishRecord(boolean success) {
        Callback callback = recordCallback;
        recordCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }
}
