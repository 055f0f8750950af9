/*
 * Holds the activity, its application context, the logging and test-mode flags, the ad unit id and
 * the logger for subclasses. The log method writes nothing unless logging is enabled and a logger
 * is present, and formats output as tag, colon, message.
 */
package app.ads;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.logging.Logger;

// Base class for ad loading functionality
public abstract class AdLoaderBase {
    protected final boolean loggingEnabled;
    protected final String adUnitId;

    protected final boolean testMode;
    protected final Logger logger;
    protected final AppCompatActivity activity;
    protected final Context appContext;

    public AdLoaderBase(AppCompatActivity activity, boolean loggingEnabled, boolean testMode, String adUnitId, Logger logger) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.loggingEnabled = loggingEnabled;
        this.testMode = testMode;
        this.adUnitId = adUnitId;
        this.logger = logger;
        // All fields are assigned above, so this call sees the final flag and logger values and
        // writes "AD:new instance".
        log("AD", "new instance");
    }

    protected void log(String tag, String message) {
        if (!this.loggingEnabled) {
            return;
        }
        if (this.logger == null) {
            return;
        }
        this.logger.log(String.format("%s:%s", tag, message));
    }
}
