// Stand-in for the AppMetrica analytics SDK (com.yandex.android:mobmetricalib), which is not served:
// it lets the app start with no analytics service; only the members the app calls are here.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/** Sends nothing: activation and tracking are only logged when the config asks for logs. */
public final class YandexMetrica {
    private static YandexMetricaConfig config;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig newConfig) {
        config = newConfig;
        if (config.logs) {
            Log.i("AppMetrica", "activated for " + context.getPackageName());
        }
    }

    public static void enableActivityAutoTracking(Application application) {
        if (config != null && config.logs) {
            Log.i("AppMetrica", "activity tracking on");
        }
    }
}
