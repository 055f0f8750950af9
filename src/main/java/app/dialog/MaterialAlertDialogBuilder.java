/*
 * Builds AlertDialogs whose context carries a material theme overlay and, when the theme defines
 * one, a dialog theme on top. The constructor resolves the dialog insets and a shape drawable
 * filled with the themed dialog background color, taking its corner size from the platform
 * dialogCornerRadius on API 28 and later. create() then gives that drawable the decor view's
 * elevation, installs it inset as the window background and attaches a touch listener built from
 * the same insets. The setter overrides change nothing but the return type, so chained calls keep
 * returning this subclass.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.ViewCompat;

import com.google.android.material.dialog.InsetDialogOnTouchListener;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import app.res.AttrRes;
import app.res.StyleRes;

/**
 * An alert dialog builder that gives its dialogs a themed context and an
 * inset, shaped background.
 */
public class MaterialAlertDialogBuilder extends AlertDialog.Builder {

    /**
     * Default style attribute and style resource, shared by the insets lookup, the shape drawable
     * and the theme overlay so all three read the same style.
     */
    private static final int DEFAULT_ATTR_RES = AttrRes.dialogStyle;
    private static final int DEFAULT_STYLE_RES = StyleRes.dialog;
    private static final int DIALOG_THEME_ATTR = AttrRes.dialogTheme;

    private final Rect insets;
    /**
     * Assigned once in the constructor and read by create(), which checks its type before applying
     * elevation.
     */
    private Drawable background;

    public MaterialAlertDialogBuilder(Context context, int themeId) {
        // Both arguments are derived from the caller's context: the wrapped context for the
        // builder, and a theme id that falls back to the resolved dialog theme when themeId is 0.
        super(createThemedContext(context), resolveThemeId(context, themeId));
        // Every lookup below uses the builder's context instead of the constructor argument, so it
        // sees the overlay and dialog theme.
        Context materialDialogContext = getContext();
        Resources.Theme theme = materialDialogContext.getTheme();
        // Insets are resolved now and kept for both the background inset and the touch listener in
        // create().
        insets = DialogInsets.resolveInsets(
                materialDialogContext, DEFAULT_ATTR_RES, DEFAULT_STYLE_RES);

        // The class name is passed as the component named in the error raised when the background
        // color attribute cannot be resolved.
        int backgroundColor =
                MaterialColors.getColor(
                        materialDialogContext, AttrRes.dialogBackgroundColor, getClass().getCanonicalName());

        MaterialShapeDrawable backgroundDrawable =
                new MaterialShapeDrawable(
                        materialDialogContext, null, DEFAULT_ATTR_RES, DEFAULT_STYLE_RES);
        // Enables the elevation overlay, so the elevation set later in create() can change the
        // rendered fill color.
        backgroundDrawable.initializeElevationOverlay(materialDialogContext);
        backgroundDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));

        // The dialogCornerRadius attribute exists only from API 28, so older devices keep the
        // corner size from the default style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypedValue dialogCornerRadius = new TypedValue();
            theme.resolveAttribute(
                    android.R.attr.dialogCornerRadius, dialogCornerRadius, true);
            float dialogCornerRadiusDimension =
                    dialogCornerRadius.getDimension(
                            getContext().getResources().getDisplayMetrics());

            // Only a resolved dimension of zero or more overrides the corners; a failed lookup
            // leaves a non-dimension type and is skipped. For example, 16dp on a screen of density
            // 2 gives a corner size of 32 pixels.
            if (dialogCornerRadius.type == TypedValue.TYPE_DIMENSION
                    && dialogCornerRadiusDimension >= 0)
                backgroundDrawable.setCornerSize(dialogCornerRadiusDimension);
        }
        background = backgroundDrawable;
    }

    /**
     * Applies the material overlay first and then, when present, the dialog theme as an outer
     * wrapper; the dialog theme itself is read from the caller's context, not from the overlay.
     */
    private static Context createThemedContext(Context context) {
        int dialogTheme = resolveDialogTheme(context);
        Context materialThemedContext =
                MaterialThemeOverlay.wrap(
                        context, null, DEFAULT_ATTR_RES, DEFAULT_STYLE_RES);

        return dialogTheme == 0
                ? materialThemedContext
                : new ContextThemeWrapper(materialThemedContext, dialogTheme);
    }

    /**
     * Returns 0 when the attribute does not resolve, and callers treat 0 as no dialog theme.
     */
    private static int resolveDialogTheme(Context context) {
        TypedValue outValue = MaterialAttributes.resolve(context, DIALOG_THEME_ATTR);
        return outValue == null ? 0 : outValue.data;
    }

    @Override
    public AlertDialog create() {
        // The dialog and its window exist as soon as the parent builds it, so the window
        // background and the decor view listener can be set before the dialog is shown.
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        // The type check also fails when background is null, and elevation is then not set.
        if (background instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) background).setElevation(ViewCompat.getElevation(decorView));
        }
        // Wrapping the background in an inset drawable keeps the visible dialog inside the
        // resolved margins of the window.
        window.setBackgroundDrawable(DialogInsets.createInsetDrawable(background, insets));
        // The listener gets the same insets as the background, so the area it treats as the dialog
        // matches the area that is drawn.
        decorView.setOnTouchListener(new InsetDialogOnTouchListener(dialog, insets));
        return dialog;
    }

    /**
     * A themeId of 0 means the caller chose no theme, so the dialog theme from the context is used
     * instead.
     */
    private static int resolveThemeId(Context context, int themeId) {
        return themeId == 0 ? resolveDialogTheme(context) : themeId;
    }

    /**
     * Each override forwards to AlertDialog.Builder and casts the builder it returns, which is
     * this same object, so the cast holds.
     */
    @Override
    public MaterialAlertDialogBuilder setIcon(int resId) {
        return (MaterialAlertDialogBuilder) super.setIcon(resId);
    }

    @Override
    public MaterialAlertDialogBuilder setNeutralButton(CharSequence text,
                                       DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setNeutralButton(text, listener);
    }

    @Override
    public MaterialAlertDialogBuilder setCancelable(boolean value) {
        return (MaterialAlertDialogBuilder) super.setCancelable(value);
    }

    @Override
    public MaterialAlertDialogBuilder setAdapter(
            ListAdapter adapter, DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setAdapter(adapter, listener);
    }

    @Override
    public MaterialAlertDialogBuilder setSingleChoiceItems(ListAdapter adapter,
                                                           int checkedItem,
                                                           DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder)
                super.setSingleChoiceItems(adapter, checkedItem, listener);
    }

    @Override
    public MaterialAlertDialogBuilder setItems(CharSequence[] items,
                                       DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setItems(items, listener);
    }

    @Override
    public MaterialAlertDialogBuilder setSingleChoiceItems(CharSequence[] items,
                                                           int checkedItem,
                                                           DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder)
                super.setSingleChoiceItems(items, checkedItem, listener);
    }

    @Override
    public MaterialAlertDialogBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems,
                                                          DialogInterface.OnMultiChoiceClickListener listener) {
        return (MaterialAlertDialogBuilder)
                super.setMultiChoiceItems(items, checkedItems, listener);
    }

    @Override
    public MaterialAlertDialogBuilder setCustomTitle(View view) {
        return (MaterialAlertDialogBuilder) super.setCustomTitle(view);
    }

    @Override
    public MaterialAlertDialogBuilder setView(View view) {
        return (MaterialAlertDialogBuilder) super.setView(view);
    }

    @Override
    public MaterialAlertDialogBuilder setTitle(CharSequence text) {
        return (MaterialAlertDialogBuilder) super.setTitle(text);
    }

    @Override
    public MaterialAlertDialogBuilder setIcon(Drawable drawable) {
        return (MaterialAlertDialogBuilder) super.setIcon(drawable);
    }

    @Override
    public MaterialAlertDialogBuilder setMessage(CharSequence text) {
        return (MaterialAlertDialogBuilder) super.setMessage(text);
    }

    @Override
    public MaterialAlertDialogBuilder setNegativeButton(CharSequence text,
                                       DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setNegativeButton(text, listener);
    }

    @Override
    public MaterialAlertDialogBuilder setPositiveButton(CharSequence text,
                                       DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setPositiveButton(text, listener);
    }

    @Override
    public MaterialAlertDialogBuilder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        return (MaterialAlertDialogBuilder) super.setOnKeyListener(onKeyListener);
    }
}
