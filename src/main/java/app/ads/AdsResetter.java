package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.ui.util.DateUtils;

// Keeps the day an ad was last shown; until that day passes no new ad menu is needed
public class AdsResetter {
    private static final String KEY_SHOWN_DAY = "ad_shown_day";
    private final SharedPreferences preferences;

    public AdsResetter(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static String today() {
        return String.format("%tF", DateUtils.now());
    }

    public boolean isResetNeeded() {
        return !today().equals(preferences.getString(KEY_SHOWN_DAY, null));
    }

    public void reset() {
        preferences.edit().remove(KEY_SHOWN_DAY).apply();
    }

    void setShownToday() {
        preferences.edit().putString(KEY_SHOWN_DAY, today()).apply();
    }
}
