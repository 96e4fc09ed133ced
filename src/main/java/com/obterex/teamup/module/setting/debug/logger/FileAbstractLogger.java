/*
 * Base class for loggers that write to a file named after a tag supplied by the subclass. When
 * enabled, the constructor opens a new log file, writes "init" to it, and schedules a cleanup on
 * the main thread one minute later. That cleanup deletes this tag's .txt files last modified more
 * than one calendar month ago. getLogTag is called from inside this constructor, before any
 * subclass fields are set, so it must not depend on them.
 */
package com.obterex.teamup.module.setting.debug.logger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Calendar;

abstract public class FileAbstractLogger {
    private final boolean enabled;
    private LogFileWriter logFileWriter;
    final protected Context context;

    abstract public String getLogTag();

    public FileAbstractLogger(boolean enabled, Context ctx) {
        this.enabled = enabled;
        this.context = ctx;
        if (enabled) {
            logFileWriter = new LogFileWriter(getLogTag(), ctx);
            logContent("init");

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(
                    new Runnable() {
                        public void run() {
                            deleteOldFiles();
                        }
                    },
                    60 * 1000
                    );
        }
    }

    private void deleteOldFiles() {
        // Without a context the log directory cannot be found, so no cleanup happens.
        if (this.context == null) {
            return;
        }

        String path = LogFileWriter.getDirPath(this.context);
        File dir = new File(path);
        File[] files = dir.listFiles(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                if (name.startsWith(getLogTag()) && name.endsWith(".txt")) {
                    return true;
                }
                return false;
            }
        });

        if (files == null || files.length == 0) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        // The cut-off is the current time moved back one calendar month. Any matching file
        // modified before that moment is deleted.
        calendar.add(Calendar.MONTH, -1);
        long recentFileThreshold = calendar.getTime().getTime();
        for (File f : files) {
            if (f.lastModified() < recentFileThreshold) {
                f.delete();
            }
        }

    }

    /**
     * Writes nothing when logging is disabled or no writer was created.
     */
    public void logContent(String content) {
        if (enabled && logFileWriter != null) {
            logFileWriter.appendLineWithCurrentTime(content);
            getLogTag();
        }
    }

    /**
     * This overload does not check enabled, but the writer is only ever created when enabled is
     * true, so a disabled logger still writes nothing. The line is stamped with the given
     * timestamp in MM-dd HH:mm:ss.SSS format.
     */
    public void logContent(long timestamp, String content) {
        if (logFileWriter != null) {
            logFileWriter.appendLineWithTime(timestamp, "MM-dd HH:mm:ss.SSS", content);
            getLogTag();
        }
    }
}
