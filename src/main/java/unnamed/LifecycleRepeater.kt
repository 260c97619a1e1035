/*
 * Runs the activity's effect handling (getCanResendAfterGain) each time it reaches STARTED,
 * suspending until the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity
import kotlinx.coroutines.CoroutineScope

class LifecycleRepeater(
    private val activity: BaseMemComposeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run( ) : Unit {
        // The block is cancelled when leaving STARTED and restarted on return.
        val block: suspend CoroutineScope.() -> Unit = { activity.getCanResendAfterGain() }
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
