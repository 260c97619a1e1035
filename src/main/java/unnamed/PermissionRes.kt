/*
 * The permission management screen's labels: permission name -> string resource of its description
 * (filled by SystemPermissionManagementActivity, read by PermissionManagementViewModel).
 */
package unnamed

object PermissionRes {
    @JvmField
    val nameMap = HashMap<String, Int>()
}
