package app.res;

import com.google.android.material.R;

// Theme attributes read by the dialog builder
public abstract class AttrRes {
    public static final int dialogStyle = R.attr.alertDialogStyle;
    public static final int dialogTheme = R.attr.materialAlertDialogTheme;
    public static final int dialogBackgroundColor = R.attr.colorSurface;
}
