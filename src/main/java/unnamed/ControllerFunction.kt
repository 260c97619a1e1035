/*
 * The membership controller's lazy values and product supplier: 0 the page's coroutine scope, 1 the
 * product selected in the adapter (null when none), 2 where the page was opened from.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController

class ControllerFunction(val controller: MemViewController, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> controller.activity.lifecycleScope
        1 -> controller.productAdapter.selectedItemOrNull
        else -> TrackSource.instance?.source
    }
}
