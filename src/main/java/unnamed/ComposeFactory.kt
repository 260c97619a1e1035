/*
 * Builds what a Compose membership page holds, by kind: 0 its animation spec, 1 its PushManager,
 * 2 the view-model factory (a MemComposeViewModel.Factory over a new ProductSource).
 */
package unnamed

import com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity
import com.ralbenex.accountservices.logic.viewmodel.MemComposeViewModel

class ComposeFactory<T>(val activity: BaseMemComposeActivity, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> activity.getAnimationSpec()
        1 -> PushManager(activity)
        else -> MemComposeViewModel.Factory(activity.application, ProductSource())
    } as T
}
