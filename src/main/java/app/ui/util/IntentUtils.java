package app.ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Создаёт набор готовых действий системных экранов.
 */
public abstract class IntentUtils {
    /**
     * Создаёт системное {@code Intent}-намерение запуска экрана сведений о приложении.
     */
    public static Intent createAppDetailsIntent(final Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(context));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Создаёт системное {@code Intent}-намерение запуска экрана настройки точного таймера.
     */
    public static Intent createExactAlarmIntent(final Context context) {
        // This settings action exists only from API 31. Earlier versions get null, and
        // startActivitySafely then does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, packageUri(context));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
        return null;
    }

    /**
     * Создаёт системное {@code Intent}-намерение запуска экрана настройки режима работы от батареи.
     */
    public static Intent createBatteryOptimizationIntent() {
        Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private static Uri packageUri(Context context) {
        // The "package:" URI points the settings screen at this app.
        return Uri.parse("package:" + context.getPackageName());
    }
}
