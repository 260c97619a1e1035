/*
 * One row of the SDK's permission screens: the permission's name and grant status (0 granted, 1 partly granted
 * media, -1 denied), the label and description shown, and the platform protection level. Items are changed in
 * place when the screen re-reads the statuses. SettingActivity names the same type PermissionInfo2.
 */
package unnamed

import android.content.pm.PackageManager

data class PermissionItem(val name: String, var status: Int = PackageManager.PERMISSION_DENIED) {
    var label: String = ""
    var description: String = ""
    var protection: Int = 0

    /** SettingActivity's call as the decompile wrote Kotlin's defaults constructor: (name, unused, mask) with
     *  every parameter but the name defaulted. */
    constructor(name: String, @Suppress("UNUSED_PARAMETER") unused: Int, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(name)
}

typealias PermissionInfo2 = PermissionItem
