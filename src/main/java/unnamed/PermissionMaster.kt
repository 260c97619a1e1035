/*
 * Descriptions shown with runtime-permission requests: permission name to the string resource that
 * explains it (HomeFragment registers WRITE_CALENDAR -> R.string.permission1 before asking).
 */
package unnamed

object PermissionMaster {
    @JvmField
    val permissionDescriptions: HashMap<String, Int> = HashMap()
}
