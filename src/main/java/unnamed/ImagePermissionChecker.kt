/*
 * The photo permission's state as the SDK's permission screens show it: 0 full access, 1 access to the photos
 * the user picked (Android 14+ partial access), -1 none; its row opens the app's permission settings.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object ImagePermissionChecker {
    @JvmStatic
    fun getMediaImagesStatus(context: Context): Int {
        fun granted(name: String) = ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED
        return when {
            granted(android.Manifest.permission.READ_MEDIA_IMAGES) -> PackageManager.PERMISSION_GRANTED
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                granted(android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) -> 1
            else -> PackageManager.PERMISSION_DENIED
        }
    }

    @JvmStatic
    fun openImageSettings(context: Context) =
        com.ralbenex.permissions.PermissionUtil.openPermissionSettings(context, android.Manifest.permission.READ_MEDIA_IMAGES)
}
