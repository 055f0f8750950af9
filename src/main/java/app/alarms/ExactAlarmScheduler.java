/*
 * Stores a single boolean in the default shared preferences: shouldShowWarning is true until
 * setWarningShown writes the flag, and false from then on, across restarts. One instance per
 * process comes from the synchronized getInstance.
 */
package app.alarms;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

// Remembers that the exact-alarm warning was shown, so it is shown once
public class ExactAlarmScheduler {
    private static final String KEY_WARNING_SHOWN = "exact_alarm_warning_shown";
    private static ExactAlarmScheduler instance;
    private final SharedPreferences preferences;

    private ExactAlarmScheduler(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static synchronized ExactAlarmScheduler getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the singleton holds no
            // activity.
            instance = new ExactAlarmScheduler(context.getApplicationContext());
        }
        return instance;
    }

    public boolean shouldShowWarning() {
        return !preferences.getBoolean(KEY_WARNING_SHOWN, false);
    }

    public void setWarningShown() {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // shouldShowWarning returns false right after this call.
        preferences.edit().putBoolean(KEY_WARNING_SHOWN, true).apply();
    }
}
