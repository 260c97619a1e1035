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
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateListOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import unnamed.DetailedPermissionInfo
import unnamed.PackageFlags
import unnamed.PermissionRes
import unnamed.ProtectionLevel
import unnamed.classifyPermission
import unnamed.openAppSettings

class PermissionManagementViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Holds dangerous permissions only, each described from a string resource and with isGranted
     * false until updatePermissionState reads the grant state.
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

        // readPermissions sets canRuntimeRequest to true exactly when the protection level
        // is DANGEROUS, so this keeps dangerous permissions only.
        val normalPermissions = raw.filter {
            it.canRuntimeRequest // 不是特殊授权类型 （如通知、悬浮窗、所有文件访问）
        }.map {
            val readName = PermissionRes.nameMap.getOrDefault(it.permission, -1)
            // A permission absent from PermissionRes.nameMap yields -1. That skips the resource
            // lookup and falls back to "---".
            val name = readName.takeIf { it != -1 }?.let { getApplication<Application>().getString(it) } ?: "---"

            DetailedPermissionInfo.copyWith(it, false, name, 0)
        }
        allPermissions.addAll(normalPermissions)

        // 特殊权限
        val special = raw.filter {
            // needsUserAction is true only for ungranted DANGEROUS or SPECIAL permissions, so
            // combined with the non-dangerous check this keeps ungranted SPECIAL ones.
            !it.canRuntimeRequest && it.needsUserAction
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

    /** Re-reads each listed permission's grant state, e.g. when the screen resumes after a request or the settings page. */
    fun updatePermissionState() {
        val app = getApplication<Application>()
        for (list in listOf(allPermissions, specialPermissions)) {
            list.forEachIndexed { i, info ->
                val granted = ContextCompat.checkSelfPermission(app, info.permission) == PackageManager.PERMISSION_GRANTED
                if (granted != info.isGranted) list[i] = DetailedPermissionInfo.copyWith(info, granted, null, 16)
            }
        }
    }

    /**
     * A tap on a runtime permission's row: a granted one opens the app's settings (where it can be revoked),
     * otherwise the system asks for it; the row's state is read again when the screen resumes.
     */
    fun requestPermission(activity: ComponentActivity, permission: DetailedPermissionInfo, list: List<DetailedPermissionInfo>, index: Int) {
        if (permission.isGranted) {
            openAppSettings(activity)
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission.permission), index)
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
                val isGranted = (flags[requested.indexOf(permission)] and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0

                val protectionLevel = app.classifyPermission(permission)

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
                        permission,
                        isGranted,
                        protectionLevel,
                        permissionName,
                        "----",
                        actualProtectionFlags,
                        canRuntimeRequest,
                        protectionLevel == ProtectionLevel.DANGEROUS,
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
