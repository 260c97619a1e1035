/* Shows the membership page's hints (the purchase view model's state and event texts) as toasts. */
package unnamed

import androidx.lifecycle.Observer
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController

class MemLiveDataHandler(val controller: MemViewController, val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        if (value is String && value.isNotEmpty()) {
            controller.activity.showToast(value)
        }
    }
}
