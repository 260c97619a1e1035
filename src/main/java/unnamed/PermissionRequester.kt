/*
 * Runtime-permission request with a Boolean answer, for the Home tab's calendar prompt (the committed
 * PermissionHelper, which does this for the SDK's image pickers, is not in the build yet): all granted already
 * answers true at once; otherwise a one-shot RequestMultiplePermissions launcher is registered on the
 * activity's result registry and answers true only if every permission was granted.
 */
package unnamed

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

object PermissionRequester {
    private val next = AtomicInteger()

    @JvmStatic
    fun requestPermissionsIfNeeded(
        activity: ComponentActivity,
        showDescription: Boolean,
        vararg permissions: String,
        callback: (Boolean) -> Unit
    ) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_rq#" + next.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            callback(result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(arrayOf(*permissions))
    }
}
