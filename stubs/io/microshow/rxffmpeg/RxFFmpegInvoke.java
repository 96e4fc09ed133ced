/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), written from this app's callers. The real one
 * runs a native FFmpeg build, which cannot run here; this stand-in does not transcode. runCommand
 * takes the file after "-i" as input and the last argument as output, copies the input to the
 * output, reports progress (percent, elapsed ms) to the listener while it copies, then onFinish;
 * a missing input or a failed write is reported through onError. exit() stops a running copy: its
 * output is deleted and the listener hears onCancel.
 */
package io.microshow.rxffmpeg;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RxFFmpegInvoke {

    private static final String TAG = "RxFFmpegInvoke";
    private static volatile RxFFmpegInvoke instance;

    private boolean debug;
    private volatile boolean exitRequested;

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) {
                    instance = new RxFFmpegInvoke();
                }
            }
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Stops the command that is running, if any. */
    public void exit() {
        exitRequested = true;
    }

    /** Runs the command on the calling thread; returns 0 on success, 1 on error or exit. */
    public int runCommand(String[] command, IFFmpegListener listener) {
        exitRequested = false;
        long start = System.currentTimeMillis();
        String input = null;
        for (int i = 0; command != null && i < command.length - 1; i++) {
            if ("-i".equals(command[i])) {
                input = command[i + 1];
            }
        }
        String output = command != null && command.length > 0 ? command[command.length - 1] : null;
        if (debug) {
            Log.d(TAG, "runCommand input=" + input + " output=" + output);
        }
        if (input == null || output == null || output.equals(input)) {
            return fail(listener, "Invalid command: input (-i) and output are required");
        }
        File in = new File(input);
        if (!in.isFile()) {
            return fail(listener, "No such file: " + input);
        }
        File out = new File(output);
        File parent = out.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return fail(listener, "Cannot create directory: " + parent);
        }
        long total = Math.max(1, in.length());
        long done = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
            int n;
            while ((n = is.read(buffer)) != -1) {
                if (exitRequested) {
                    break;
                }
                os.write(buffer, 0, n);
                done += n;
                int percent = (int) (done * 100 / total);
                if (percent != lastPercent && listener != null) {
                    lastPercent = percent;
                    listener.onProgress(percent, System.currentTimeMillis() - start);
                }
            }
        } catch (IOException e) {
            return fail(listener, e.getMessage());
        }
        if (exitRequested) {
            out.delete();
            if (listener != null) {
                listener.onCancel();
            }
            return 1;
        }
        if (listener != null) {
            if (lastPercent < 100) {
                listener.onProgress(100, System.currentTimeMillis() - start);
            }
            listener.onFinish();
        }
        return 0;
    }

    private int fail(IFFmpegListener listener, String message) {
        if (debug) {
            Log.e(TAG, message);
        }
        if (listener != null) {
            listener.onError(message);
        }
        return 1;
    }
}
