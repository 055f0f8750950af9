/*
 * Loads a drawable scaled to the given size and sets it as a TextView's left compound drawable,
 * clearing the top, right and bottom ones.
 */
package app.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.ui.util.DrawableUtils;

public abstract class TextViewDrawables {
  public static void setDrawableIcons(TextView textView, int resId, int size) {
    Context context = textView.getContext();
    Drawable drawable = DrawableUtils.getScaledDrawable(context, resId, size);
    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
  }
}
