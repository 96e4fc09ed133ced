/*
 * Appends timestamped lines to one file per instance, placed in the "api_logger" external cache
 * directory and named tag_millis.txt. Each line is flushed as soon as it is written, and the
 * writer is closed in finalize. If the file cannot be opened, fileWriter is null and every
 * appendLine call fails inside its catch block, which only prints the stack trace.
 */
package com.obterex.teamup.module.setting.debug.logger;

import android.content.Context;

import com.obterex.teamup.utils.FileUtil;
import com.obterex.teamup.utils.TimeUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogFileWriter {
    private final FileWriter fileWriter;

    public LogFileWriter(String logTag, Context ctx) {
        FileWriter fileWriterResult;
        String dirPath = getDirPath(ctx);
        // For example, tag apiRecord at millisecond time 12345 gives dirPath/apiRecord_12345.txt.
        String filename =
                String.format(Locale.CHINA, "%s/%s_%d.txt", dirPath, logTag, System.currentTimeMillis());
        File file = new File(filename);
        try {
            // The file is opened in append mode, so an existing file is extended rather than
            // truncated. If createNewFile returns false, no writer is created.
            fileWriterResult = file.exists() || file.createNewFile() ? new FileWriter(file, true) : null;
        } catch (IOException e) {
            fileWriterResult = null;
            e.printStackTrace();
        }
        fileWriter = fileWriterResult;
    }

    public static String getDirPath(Context ctx) {
        return FileUtil.getExternalCacheDirPath(ctx, "api_logger");
    }

    public void appendLineWithCurrentTime(String content) {
        appendLine(TimeUtil.getCurrent() + " " + content);
    }

    public void appendLineWithTime(long timestamp, String pattern, String content) {
        appendLine(formatTimestamp(timestamp, pattern) + " " + content);
    }

    private void appendLine(String content) {
        try {
            fileWriter.append(content);
            fileWriter.append("\n");
            // Flushing after every line puts the content on disk even though the writer is only
            // closed at finalization.
            fileWriter.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeWriter() {
        try {
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        if (fileWriter != null) {
            closeWriter();
        }
    }

    private static String formatTimestamp(long timestamp, String pattern) {
        // A new SimpleDateFormat is created on every call because SimpleDateFormat is not
        // thread-safe, so one instance is never shared.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(new Date(timestamp));
    }
}
