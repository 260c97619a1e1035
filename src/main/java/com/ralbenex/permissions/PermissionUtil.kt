/*
 * Opens the system page where the user changes this app's permissions (its app details page); the media rows
 * of PermissionActivity1 go there through AudioPermissionChecker and ImagePermissionChecker.
 */
package com.ralbenex.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionUtil {
    @JvmStatic
    fun openPermissionSettings(context: Context, permission: String) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

object AudioPermissionChecker {
    @JvmStatic
    fun openAudioSettings(context: Context) = PermissionUtil.openPermissionSettings(context, android.Manifest.permission.READ_MEDIA_AUDIO)
}
