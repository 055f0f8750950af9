/*
 * Groups three fixed integer ID constants that other code reads directly.
 */
package app.ids;

/**
 * Constant resource IDs.
 */
public abstract class ResourceIds {

    public static final int STYLE_FIRST = 2130968625;

    public static final int STYLE_SECOND = 2130969198;

    public static final int STYLE_THIRD = 2130969435;
}
