package app.ids;

// IDs for styles
public abstract class StyleIds {
    // Style IDs
    public static final int ks_device_default_light;

    static {
        // Assigned in a static block, so this is not a compile-time constant and is not inlined
        // into callers.
        ks_device_default_light = 2131952780;
    }
}
