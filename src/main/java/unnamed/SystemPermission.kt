/*
 * Provides a settings-row composable that shows a permission's title, description and status, and
 * an Application extension that sorts a permission name into a ProtectionLevel. The two do not
 * call each other: classifyPermission reads only the package manager, and PermissionItem shows
 * whatever enabled flag the caller passes in.
 */
package unnamed

import android.app.Application
import android.content.pm.PermissionInfo
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norletor.petNotic.R

@Composable
fun PermissionItem(title: String, description: String, enabled: Boolean, modifier: Modifier) {
    // Box overlays the text column and the status row, pinning one to the start edge and the other
    // to the end edge; the 200dp cap on the description limits how far it reaches toward the row.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .padding(vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(title, fontSize = 16.sp, color = Color(0xFF333333))
            Text(
                description, fontSize = 12.sp, color = Color(0xFF999999), modifier = Modifier.widthIn(max = 200.dp)
            )
        }
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is one of two fixed strings chosen by enabled, and the arrow beside it has
            // an empty content description.
            Text(
                if (enabled) "已开启" else "去设置",
                fontSize = 14.sp,
                color = Color(0xFF999999)
            )
            Image(
                painter = painterResource(R.mipmap.ic_gray_arrow_right),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
fun Application.classifyPermission(permission: String): ProtectionLevel {
    // These names are matched exactly and reported as SPECIAL without querying the package
    // manager; any other string falls through.
    if (ArrayUtils.asCollection(arrayOf("android.permission.SYSTEM_ALERT_WINDOW", "android.permission.WRITE_SETTINGS",
            "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES",
            "android.permission.SCHEDULE_EXACT_ALARM", "android.permission.MANAGE_MEDIA",
            "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")).contains(permission)) {
        return ProtectionLevel.SPECIAL
    }
    try {
        val pi = packageManager.getPermissionInfo(permission, 0)
        // From API 28, protection holds only the base level. Older releases expose the full
        // protectionLevel with flag bits, so masking with PROTECTION_MASK_BASE leaves just the
        // base: dangerous plus a flag bit still gives PROTECTION_DANGEROUS.
        val base = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pi.protection
        } else {
            @Suppress("DEPRECATION")
            (pi.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE)
        }
        return when (base) {
            PermissionInfo.PROTECTION_NORMAL -> ProtectionLevel.NORMAL
            PermissionInfo.PROTECTION_DANGEROUS -> ProtectionLevel.DANGEROUS
            PermissionInfo.PROTECTION_SIGNATURE -> ProtectionLevel.SIGNATURE
            else -> ProtectionLevel.UNKNOWN
        }
    } catch (_: Exception) {
        // An unknown permission name makes getPermissionInfo throw, which lands here as UNKNOWN.
        return ProtectionLevel.UNKNOWN
    }
}
