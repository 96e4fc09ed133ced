package tech.renlefen.gip.logger;

import android.util.Log;

import tech.renlefen.gip.core.ISudLogger;

/**
 * The logger SudLogger starts with: writes to android.util.Log, dropping calls below the set
 * level (VERBOSE, so everything, until setLogLevel is called).
 */
public class DefaultSudLogger implements ISudLogger {
    private int logLevel = Log.VERBOSE;

    @Override
    public void setLogLevel(int level) {
        logLevel = level;
    }

    @Override
    public void log(int level, String tag, String msg) {
        if (level < logLevel) {
            return;
        }
        Log.println(level, tag, msg == null ? "" : msg);
    }

    @Override
    public void log(int level, String tag, String msg, Throwable throwable) {
        if (level < logLevel) {
            return;
        }
        String text = msg == null ? "" : msg;
        if (throwable != null) {
            text = text + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(level, tag, text);
    }
}
