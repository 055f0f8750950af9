/*
 * Alias for the Material Components alert dialog style.
 */
package app.res;

import com.google.android.material.R;

// Default dialog style
public abstract class StyleRes {
    public static final int dialog = R.style.MaterialAlertDialog_MaterialComponents;
}
