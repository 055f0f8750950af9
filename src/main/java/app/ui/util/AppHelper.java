/*
 * Helpers for widget pinning, HTML parsing, building PendingIntents, random numbers and range
 * checks. All are stateless static methods, and each one that depends on the platform checks
 * Build.VERSION.SDK_INT so older devices take a fallback path or do nothing.
 */
package app.ui.util;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.concurrent.ThreadLocalRandom;

public abstract class AppHelper {

    private enum TargetType {
        ACTIVITY,
        BROADCAST
    }

    /**
     * Does nothing below Android O or when the launcher reports that pinning is unsupported.
     * Otherwise it asks to pin the widget provider clazz, with no extras and no success callback.
     */
    public static void requestPinWidget(final Context context, final Class clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName myProvider = new ComponentName(context, clazz);

            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                appWidgetManager.requestPinAppWidget(myProvider, null, null);
            }
        }
    }

    /**
     * Null or empty input is replaced with "", so the caller always gets a Spanned back. On N and
     * later the legacy mode keeps the older parsing behaviour.
     */
    public static Spanned fromHtml(String htmlText) {
        if (TextUtils.isEmpty(htmlText)) {
            htmlText = "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlText);
        }
    }

    /**
     * The caller's flags are kept and only the mutability bit is OR'd in. Both branches use
     * request code 0, so PendingIntents built for equal intents share one slot.
     */
    private static PendingIntent createPendingIntent(Context context, Intent intent, int flags, TargetType targetType, boolean mutable) {
        // Android 12+ requires an explicit mutability flag
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int flagMutability = mutable ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE;
            flags |= flagMutability;
        }

        if (targetType == TargetType.ACTIVITY) {
            return PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    flags
            );
        } else {
            return PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    flags
            );
        }

    }

    /**
     * Broadcast PendingIntents built here are always immutable on Android 12 and later.
     */
    public static PendingIntent getBroadcastPendingIntent(Context context, Intent intent, int flags) {
        return createPendingIntent(context, intent, flags, TargetType.BROADCAST, false);
    }


    /**
     * Both bounds are inclusive, for example randomInt(1, 6) calls nextInt(1, 7) and yields 1 to
     * 6. If min > max, or max is Integer.MAX_VALUE so max + 1 wraps, nextInt throws
     * IllegalArgumentException.
     */
    public static int randomInt(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Inclusive on both ends, so isInRange(5, 5, 5) is true.
     */
    public static boolean isInRange(int number, int min, int max) {
        return min <= number && number <= max;
    }

}
