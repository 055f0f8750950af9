/*
 * Offers two static methods, each taking an item host and a float epsilon.
 */
package app.viewport;

// Helper for viewport operations
public abstract class ViewportHelper {

    public static void applyStart(ItemHost host, float epsilon) {
    }

    public static void applyEnd(ItemHost host, float epsilon) {
    }
}
