package app.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import com.google.android.material.internal.ThemeEnforcement;

import app.res.DimenRes;
import app.res.StyleableRes;

/**
 * Helper methods for the insets of dialog backgrounds.
 */
public abstract class DialogInsets {

    /**
     * Insets used for sizing dialogs.
     *
     * @param context {@link Context} used to resolve theme values.
     * @param defStyleAttr Default style theme attribute to use.
     * @param defStyleRes Default style resource id to use.
     * @return {@link Rect} of insets.
     */
    public static Rect resolveInsets(Context context, int defStyleAttr, int defStyleRes) {
        TypedArray attributes =
                ThemeEnforcement.obtainStyledAttributes(
                        context,
                        null,
                        StyleableRes.dialogInsets,
                        defStyleAttr,
                        defStyleRes);
        // The start inset's fallback is read once into a local; the other sides read their own
        // dimensions.
        int defDialogInset = context.getResources().getDimensionPixelSize(DimenRes.dialogInsetStart);
        int start =
                attributes.getDimensionPixelSize(
                        StyleableRes.dialogInsetsStart, defDialogInset);
        int top =
                attributes.getDimensionPixelSize(
                        StyleableRes.dialogInsetsTop,
                        context.getResources().getDimensionPixelSize(DimenRes.dialogInsetTop));
        int end =
                attributes.getDimensionPixelSize(
                        StyleableRes.dialogInsetsEnd,
                        context.getResources().getDimensionPixelSize(DimenRes.dialogInsetEnd));
        int bottom =
                attributes.getDimensionPixelSize(
                        StyleableRes.dialogInsetsBottom,
                        context.getResources().getDimensionPixelSize(DimenRes.dialogInsetBottom));
        // The TypedArray is recycled once every value is read; reading from it afterwards is not
        // allowed.
        attributes.recycle();

        // Start and end are logical sides, so in right-to-left layouts they map to right and left.
        boolean isRtl =
                context.getResources().getConfiguration().getLayoutDirection()
                        == View.LAYOUT_DIRECTION_RTL;

        // For example, start 16 and end 24 give left 24 and right 16 under RTL.
        return new Rect(
                isRtl ? end : start,
                top,
                isRtl ? start : end,
                bottom);
    }

    /** Generate a {@link InsetDrawable} give a {@link Drawable} and {@link Rect} insets. */
    public static InsetDrawable createInsetDrawable(Drawable dialogBackground, Rect insets) {
        // The Rect is read as left, top, right and bottom, already mapped to absolute sides.
        return new InsetDrawable(
                dialogBackground, insets.left, insets.top, insets.right, insets.bottom);
    }
}
