// Stand-in for the game SDK's ISudLogger (tech.renlefen.gip.core), written from this app's callers:
// a log sink with android.util.Log levels.
package tech.renlefen.gip.core;

public interface ISudLogger {
    void setLogLevel(int level);

    void log(int level, String tag, String msg);

    void log(int level, String tag, String msg, Throwable throwable);
}
