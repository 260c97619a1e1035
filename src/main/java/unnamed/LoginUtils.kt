/*
 * Login helpers of the SDK's member entry: whether a session token is held, and opening the login screen
 * (LoginLauncherContract) for its result, handed to the callback once (RESULT_OK when signed in).
 */
package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.LifecycleOwner
import com.ralbenex.accountservices.logic.LoginLauncherContract

object LoginUtils {
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = !UserSession.token.isNullOrBlank()

    @JvmStatic
    fun launchLogin(context: Context, owner: LifecycleOwner, registry: ActivityResultRegistry, callback: ActivityResultCallback<Int>) {
        lateinit var launcher: ActivityResultLauncher<Unit>
        launcher = registry.register("bgas_login_" + System.identityHashCode(callback), LoginLauncherContract()) { code ->
            launcher.unregister()
            callback.onActivityResult(code)
        }
        launcher.launch(Unit)
    }
}
