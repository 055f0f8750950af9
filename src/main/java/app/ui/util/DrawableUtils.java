/*
 * Loads a drawable resource. A missing drawable yields null, and a drawable that is not a
 * BitmapDrawable comes back unscaled. A BitmapDrawable is replaced by a new one whose bitmap is
 * scaled with filtering to size by size pixels, ignoring aspect ratio, so a 200×100 bitmap with
 * size 48 becomes 48×48.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Масштабирует растровые изображения до квадрата заданного размера.
 */
public abstract class DrawableUtils {
    public static Drawable getScaledDrawable(Context context, int drawableId, int size) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) { return null; }
        if (!(drawable instanceof BitmapDrawable)) { return drawable; }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), size, size, true);
        return new BitmapDrawable(context.getResources(), scaledBitmap);
    }
}
