/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), written from this app's callers:
 * builds an ffmpeg-style argument list one argument at a time.
 */
package io.microshow.rxffmpeg;

import android.util.Log;

import java.util.ArrayList;

public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList append(String s) {
        add(s);
        return this;
    }

    /** The arguments as an array; log=true also writes the command line to the log. */
    public String[] build(boolean log) {
        String[] command = toArray(new String[0]);
        if (log) {
            Log.d("RxFFmpegCommandList", String.join(" ", command));
        }
        return command;
    }
}
