/*
 * Reads the permissions this app requests from the package manager and splits them into two
 * Compose state lists that screens can observe. loadPermissions runs once from init and can be
 * called again. It clears both lists first, so repeated calls don't duplicate entries.
 * readPermissions builds one DetailedPermissionInfo per requested permission, holding its grant
 * state, protection class and raw protection flags. loadPermissions then routes dangerous
 * permissions into allPermissions and the remaining ones that need a user action into
 * specialPermissions.
 */
package com.norletor.petNotic.activity

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.AndroidViewModel
import unnamed.DetailedPermissionInfo
import unnamed.PackageFlags
import unnamed.PermissionRes
import unnamed.ProtectionLevel
import unnamed.ReflectUtils
import unnamed.classifyPermission

class PermissionManagementViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Holds dangerous permissions only, each relabelled from a string resource and with isGranted
     * forced to false.
     */
    val allPermissions = mutableStateListOf<DetailedPermissionInfo>()
    val specialPermissions = mutableStateListOf<DetailedPermissionInfo>()

    init {
        loadPermissions()
    }

    fun loadPermissions() {
        allPermissions.clear()
        specialPermissions.clear()
        val raw = readPermissions(getApplication())

        // readPermissions sets isAffectedByDiskCleanup to true exactly when the protection level
        // is DANGEROUS, so this keeps dangerous permissions only.
        val normalPermissions = raw.filter {
            it.isAffectedByDiskCleanup // 不是特殊授权类型 （如通知、悬浮窗、所有文件访问）
        }.map {
            val readName = PermissionRes.nameMap.getOrDefault(it.permission, -1)
            // A permission absent from PermissionRes.nameMap yields -1. That skips the resource
            // lookup and falls back to "---".
            val name = ReflectUtils.getResourceString(readName).takeIf { readName != -1 } ?: "---"

            it.copy(isGranted = false, permissionName = name)
        }
        allPermissions.addAll(normalPermissions)

        // 特殊权限
        val special = raw.filter {
            // needsUserAction is true only for ungranted DANGEROUS or SPECIAL permissions, so
            // combined with the non-dangerous check this keeps ungranted SPECIAL ones.
            !it.isAffectedByDiskCleanup && it.needsUserAction
        }
        specialPermissions.addAll(special)

        allPermissions.forEach {
            Log.e(
                "GGG",
                it.toString(),
            )
        }

        Log.e(
            "GGG",
            "$================================$",
        )

        specialPermissions.forEach {
            Log.e(
                "GGG",
                it.toString(),
            )
        }
    }

    private fun readPermissions(app: Application): List<DetailedPermissionInfo> {
        val permissions = mutableListOf<DetailedPermissionInfo>()
        try {
            // 根据系统版本选择合适的 API 获取权限信息
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                app.packageManager.getPackageInfo(app.packageName, PackageFlags.getPackageInfoFlags())
            } else {
                @Suppress("DEPRECATION")
                app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
            }

            // If either array is missing there is nothing to report, so an empty list is returned.
            val requested = packageInfo.requestedPermissions ?: return emptyList()
            val flags = packageInfo.requestedPermissionsFlags ?: return emptyList()

            val filtered = requested.toMutableList()
            // These entries never appear in the result. READ_EXTERNAL_STORAGE is also dropped on
            // Android 13 and later.
            filtered.remove("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
            filtered.remove("android.permission.REQUEST_INSTALL_PACKAGES")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                filtered.remove("android.permission.READ_EXTERNAL_STORAGE")
            }

            filtered.forEachIndexed { idx, permission ->
                // 基于标志位判断是否已授予
                val isGranted = (flags[idx] and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0

                val protectionLevel = classifyPermission(app, permission)

                // Stays -1 when the permission can't be looked up, because getPermissionInfo
                // throws for an unknown name and the exception is swallowed below.
                var actualProtectionFlags = -1 // 默认

                try {
                    val permissionInfo = app.packageManager.getPermissionInfo(permission, 0)
                    // From API 28, protection returns only the base level, while the older
                    // protectionLevel also carries the extra flag bits.
                    actualProtectionFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        permissionInfo.protection
                    } else {
                        @Suppress("DEPRECATION") permissionInfo.protectionLevel
                    }
                } catch (e: Exception) {
                    // ignore
                }

                // 手动映射权限名称
                val permissionName = when (permission) {
                    "android.permission.READ_CALENDAR" -> "访问日程等权限"
                    "android.permission.WRITE_CALENDAR" -> "写/删除日程信息权限"
                    "android.permission.CAMERA" -> "相机权限"
                    "android.permission.READ_EXTERNAL_STORAGE" -> "读取外部存储"
                    else -> "-----"
                }

                // 判定是否可由用户主动请求（未授予且是危险/特殊权限）
                val canRuntimeRequest = (!isGranted) &&
                    (protectionLevel == ProtectionLevel.DANGEROUS || protectionLevel == ProtectionLevel.SPECIAL)

                // permissionGroup is always "----". For dangerous entries, the label set here is
                // later replaced in loadPermissions.
                permissions.add(
                    DetailedPermissionInfo(
                        permission = permission,
                        isGranted = isGranted,
                        protectionLevel = protectionLevel,
                        permissionName = permissionName,
                        permissionGroup = "----",
                        actualProtectionFlags = actualProtectionFlags,
                        needsUserAction = canRuntimeRequest,
                        isAffectedByDiskCleanup = protectionLevel == ProtectionLevel.DANGEROUS,
                    ),
                )
            }
        } catch (e: Exception) {
            // Any failure, such as the package lookup throwing, discards the partial results and
            // returns an empty list.
            e.printStackTrace()
            return emptyList()
        }
        return permissions
    }
}
