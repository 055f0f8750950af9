package app.reporting;

import android.content.Context;

/**
 * Запускает репортер с обратным вызовом для ошибок.
 */
public interface ReporterStarter {
    /**
     * Starts the reporter and hands it the callback that receives its errors.
     */
    void start(Context context, ErrorCallback callback);
}
