/*
 * Reads theme colors. getPrimaryTextColor resolves the primary text color attribute through
 * resolveColor, and toHexString formats any ARGB int as a six-digit RGB string.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * Работает с цветами атрибутов темы.
 */
public abstract class ColorUtils {
    private static int resolveColor(Context context, int attr) {
        TypedValue attrValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, attrValue, true);
        // The resolved value's data is used as a style resource from which the same attribute is
        // read back as a color, with white as the fallback.
        TypedArray typedArray = context.obtainStyledAttributes(attrValue.data, new int[] {attr});
        int color = typedArray.getColor(0, Color.WHITE);
        try {
            typedArray.recycle();
        } catch (RuntimeException e) {
            // ignore
        }
        return color;
    }

    public static int getPrimaryTextColor(Context context) {
        return resolveColor(context, android.R.attr.textColorPrimary);
    }

    public static String toHexString(int color) {
        // Alpha is masked off: 0x80FF0000 gives #FF0000.
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
