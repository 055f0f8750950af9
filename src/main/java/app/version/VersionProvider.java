/*
 * Reads the versionName of this app's own package, and returns an empty string when the package
 * manager cannot find it.
 */
package app.version;

import android.content.Context;
import android.content.pm.PackageManager;

// Version name of the installed app
public abstract class VersionProvider {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
