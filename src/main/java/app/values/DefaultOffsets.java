package app.values;

// Default style of a popup menu
public abstract class DefaultOffsets {
    public static final int defStyleAttr = androidx.appcompat.R.attr.popupMenuStyle;
    public static final int defStyleRes = 0;
}
