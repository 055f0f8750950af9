/*
 * Shows short toasts through a single private helper that sets the duration.
 */
package app.ui.util;

import android.content.Context;
import android.widget.Toast;

public abstract class ToastUtils {
    /**
     * Always uses Toast.LENGTH_SHORT.
     */
    public static void showToast(Context context, String text) {
        showToastWithDuration(context, text, Toast.LENGTH_SHORT);
    }

    private static void showToastWithDuration(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
