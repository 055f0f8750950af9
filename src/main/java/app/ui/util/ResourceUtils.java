/*
 * Looks up resources by id or by name. When a lookup cannot succeed, it returns a default instead
 * of throwing.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public abstract class ResourceUtils {

    /**
     * Starts from the primary text color, so an id of zero or below, or a missing resource, yields
     * that color instead.
     */
    public static int getColor(Context context, int colorResId) {
        int colorInt = ColorUtils.getPrimaryTextColor(context);
        if (colorResId > 0) {
            try {
                colorInt = context.getResources().getColor(colorResId, context.getTheme());
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        return colorInt;
    }

    /**
     * An empty name short-circuits to 0. getIdentifier itself returns 0 when no resource of that
     * name and type exists in this package.
     */
    private static int getResourceId(Context context, String resName, String resType) {
        if (TextUtils.isEmpty(resName)) {
            return 0;
        }
        int resId;
        try {
            resId = context.getResources().getIdentifier(resName, resType, context.getPackageName());
        } catch (NullPointerException e) {
            resId = 0;
        }
        return resId;
    }

    public static int getStringResourceId(Context context, String resName) {
        return getResourceId(context, resName, "string");
    }
}
