/*
 * Aliases for the Material alert dialog's styleable array and the indices of its four
 * background-inset attributes within that array.
 */
package app.res;

import com.google.android.material.R;

// Dialog inset attributes and their indices
public abstract class StyleableRes {
    /**
     * The index constants below address entries of a TypedArray obtained with this array.
     */
    public static final int[] dialogInsets = R.styleable.MaterialAlertDialog;
    public static final int dialogInsetsStart = R.styleable.MaterialAlertDialog_backgroundInsetStart;
    public static final int dialogInsetsTop = R.styleable.MaterialAlertDialog_backgroundInsetTop;
    public static final int dialogInsetsEnd = R.styleable.MaterialAlertDialog_backgroundInsetEnd;
    public static final int dialogInsetsBottom = R.styleable.MaterialAlertDialog_backgroundInsetBottom;
}
