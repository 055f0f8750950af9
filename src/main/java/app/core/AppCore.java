package app.core;

import android.content.Context;

import app.logging.LogSink;
import app.logging.LogcatLogger;
import app.logging.Logger;

// The app's shared core: holds the log sink that the app and its receivers log through
public class AppCore implements Logger {
    private static final AppCore INSTANCE = new AppCore();
    private LogSink logSink;

    public static AppCore getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Logs to logcat only; no log file is written.
        logSink = new LogcatLogger(context, false, true, false);
    }

    @Override
    public void log(String message) {
        if (logSink != null) {
            logSink.logMessage(message);
        }
    }
}
