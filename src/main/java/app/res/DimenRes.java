/*
 * Aliases for the Material library's default alert-dialog background insets, one for each edge:
 * start, top, end and bottom.
 */
package app.res;

import com.google.android.material.R;

// Default insets of a dialog background
public abstract class DimenRes {
    public static final int dialogInsetStart = R.dimen.mtrl_alert_dialog_background_inset_start;
    public static final int dialogInsetTop = R.dimen.mtrl_alert_dialog_background_inset_top;
    public static final int dialogInsetEnd = R.dimen.mtrl_alert_dialog_background_inset_end;
    public static final int dialogInsetBottom = R.dimen.mtrl_alert_dialog_background_inset_bottom;
}
