/*
 * Wraps the raw flag value 4096 in a PackageManager.PackageInfoFlags object for package info
 * queries.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class PackageFlags {
    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        PackageManager.PackageInfoFlags of;
        of = PackageManager.PackageInfoFlags.of(4096L);
        return of;
    }
}
