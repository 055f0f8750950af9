package app.ui.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.AndroidRuntimeException;

/**
 * Утилиты для запуска системных экранов настроек.
 */
public abstract class ActivityLauncher {
    /**
     * Безопасный запуск {@code Intent}.
     *
     * @param context исполняющий контекст
     * @param intent намерение запуска активити
     */
    public static void startActivitySafely(final Context context, final Intent intent) {
        try {
            // A null intent, such as the exact-alarm intent below API 31, launches nothing.
            if (intent != null) {
                // NEW_TASK is needed to start an activity from a non-Activity context. setFlags
                // replaces every existing flag rather than adding one.
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != Intent.FLAG_ACTIVITY_NEW_TASK) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException | AndroidRuntimeException ex) {
            // A missing or refused activity shows a toast instead of throwing.
            ToastUtils.showToast(context, context.getResources().getString(app.strings.StringIds.activityNotFound));
        }
    }

    /**
     * Открывает экран разрешения точных будильников.
     *
     * @param context исполняющий контекст
     */
    public static void openExactAlarmSettings(Context context) {
        startActivitySafely(context, IntentUtils.createExactAlarmIntent(context));
    }

    /**
     * Открывает экран оптимизации работы от батареи.
     *
     * @param context исполняющий контекст
     */
    public static void openBatterySettings(final Context context) {
        startActivitySafely(context, IntentUtils.createBatteryOptimizationIntent());
    }
}
