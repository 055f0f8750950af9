/*
 * Asks PowerManager whether this package is exempt from battery optimization. isSupported always
 * returns true, so the result depends only on the system service.
 */
package app.ui.util;

import android.content.Context;
import android.os.PowerManager;

public abstract class BatteryOptimization {
    public static boolean isSupported() {
        return true;
    }

    /**
     * Проверяет, исключено ли приложение из оптимизации энергопотребления.
     *
     * @param context исполняющий контекст
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        String packageName = context.getPackageName();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // If no PowerManager is available, the method returns false, the same answer as "not
        // exempt".
        if (isSupported() && powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(packageName);
        }
        return false;
    }
}
