/*
 * Interim for MemLoginCoroutine (the login-before-membership gate of another issue, not in the build yet): the
 * user center's member taps open the membership page the app registered (pageConfig.subscriptionActivity),
 * else the SDK's default (registry), when one is in the build.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

class MemberPageStart(
    private val activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = AccountHolder.getInstance()
        val cls = holder.pageConfig.subscriptionActivity ?: holder.registry.pdsRegistry.localClass
        if (cls == null) {
            AccountLog.warn("no membership page in the build yet")
            return
        }
        activity.startActivity(Intent(activity, cls))
    }
}
