package app.resources;

/**
 * Fixed int identifiers that are used exactly as given.
 */
public abstract class ViewIds {
    public static final int firstViewId = 2131362029;
    public static final int secondViewId = 2131362297;
    public static final int thirdViewId = 2131362411;
}
