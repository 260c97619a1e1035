/*
 * Interim for AppUtils.requestResult (AppUtils, a merged file, is not in the build yet): opens the SDK's
 * login screen (the registry's multiRoleHolder.localClass) for a result through the page's result
 * registry and suspends until it answers with its result code.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun BaseMemComposeActivity.requestResult(
    owner: BaseMemComposeActivity,
    registry: ActivityResultRegistry,
): Any? =
    suspendCancellableCoroutine { continuation ->
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = registry.register("mem_login", ActivityResultContracts.StartActivityForResult()) {
            launcher?.unregister()
            continuation.resume(it.resultCode)
        }
        launcher.launch(Intent(owner, AccountHolder.getInstance().registry.multiRoleHolder.localClass))
    }
