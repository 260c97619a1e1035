/*
 * The registry of the permissions module's screen (permissions/PermissionActivity1): its own lists of entries to
 * show and to leave out; labels, descriptions and media statuses as the SDK's registry (PermissionRegistry) has them.
 */
package unnamed

import android.content.Context

object PermissionCatalog {
    @JvmField
    val permissionItems: ArrayList<PermissionItem> = ArrayList()

    @JvmField
    val excludedPermissions: ArrayList<PermissionItem> = ArrayList()

    @JvmStatic
    fun labelOf(name: String, context: Context): String = PermissionRegistry.getLabel(name, context)

    @JvmStatic
    fun descriptionOf(name: String, context: Context): String = PermissionRegistry.getDescription(name, context)

    @JvmStatic
    fun audioStatus(context: Context): Int = PermissionRegistry.getMediaAudioStatus(context)

    @JvmStatic
    fun imageStatus(context: Context): Int = ImagePermissionChecker.getMediaImagesStatus(context)
}
