/*
 * When installed as an uncaught-exception handler, it logs the stack trace through AppCore,
 * finishes the activity's task and then passes the exception to the handler captured when it was
 * built.
 */
package app.crash;

import android.app.Activity;
import android.util.Log;

import app.core.AppCore;

// Logs an uncaught exception, closes the app's activities and hands the exception on
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Activity activity;
    /**
     * This is read at construction, so setting this object as the default afterwards keeps the
     * earlier handler to delegate to; the handler may be null when none was set.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    public CrashHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        AppCore.getInstance().log(Log.getStackTraceString(throwable));
        activity.finishAffinity();
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
