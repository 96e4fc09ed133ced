/*
 * Static logging facade that forwards every v/d/i/w/e call, with or without a Throwable, to one
 * swappable ISudLogger that starts as a DefaultSudLogger. Each method passes the matching
 * android.util.Log priority constant.
 */
package tech.renlefen.gip.logger;

import android.util.Log;

import tech.renlefen.gip.logger.DefaultSudLogger;

import tech.renlefen.gip.core.ISudLogger;

public class SudLogger {
    /**
     * Shared process-wide, so replacing it through setLogger changes every later log call; it
     * never becomes null because setLogger ignores a null argument.
     */
    private static ISudLogger impl = new DefaultSudLogger();

    private SudLogger(){}

    public static void setLogger(ISudLogger logger) {
        if (logger != null) {
            impl = logger;
        }
    }

    /**
     * The level goes to whichever logger is installed at call time, so a logger set afterwards
     * does not receive this level.
     */
    public static void setLogLevel(int level) {
        impl.setLogLevel(level);
    }

    public static void v(String tag, String s) {
        impl.log(Log.VERBOSE, tag, s);
    }

    public static void d(String tag, String s) {
        impl.log(Log.DEBUG, tag, s);
    }

    public static void i(String tag, String s) {
        impl.log(Log.INFO, tag, s);
    }

    public static void w(String tag, String s) {
        impl.log(Log.WARN, tag, s);
    }

    public static void e(String tag, String s) {
        impl.log(Log.ERROR, tag, s);
    }

    public static void v(String tag, String s, Throwable throwable) {
        impl.log(Log.VERBOSE, tag, s, throwable);
    }

    public static void d(String tag, String s, Throwable throwable) {
        impl.log(Log.DEBUG, tag, s, throwable);
    }

    public static void i(String tag, String s, Throwable throwable) {
        impl.log(Log.INFO, tag, s, throwable);
    }

    public static void w(String tag, String s, Throwable throwable) {
        impl.log(Log.WARN, tag, s, throwable);
    }

    public static void e(String tag, String s, Throwable throwable) {
        impl.log(Log.ERROR, tag, s, throwable);
    }
}
