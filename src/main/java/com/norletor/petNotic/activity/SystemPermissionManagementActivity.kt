/*
 * Enables edge-to-edge drawing, calls StringHelpers.putTwoEntries with PermissionRes.nameMap and
 * two calendar permission/string-resource pairs, then shows PermissionManagementScreen with
 * Compose.
 */
package com.norletor.petNotic.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.norletor.petNotic.R
import unnamed.PermissionManagementScreen
import unnamed.PermissionRes
import unnamed.StringHelpers

class SystemPermissionManagementActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge() // 沉浸式
        // Runs before setContent, so the map is already updated when the screen is first composed.
        StringHelpers.putTwoEntries(
            R.string.permission1,
            PermissionRes.nameMap,
            "android.permission.WRITE_CALENDAR",
            R.string.permission_read_calendar,
            "android.permission.READ_CALENDAR",
        )
        setContent {
            PermissionManagementScreen()
        }

    }
}
