package app.values;

// Default style attribute of a popup menu
public abstract class DefaultValues {
    public static final int styleAttr = androidx.appcompat.R.attr.popupMenuStyle;
}
