/*
 * Interim for the membership branch (kind 4) of the merged ClickHandler3 (not in the build yet): the
 * page's pay button. Clicks within 300 ms of the previous one are dropped; with a product selected, a
 * subscription needs the agreement box ticked (unless the member flag is on), else the page says so and
 * opens the AgreementConfirmDialog (agreeing there ticks the box and buys); otherwise PurchaseFlowCoroutine's
 * purchase branch runs in the page's scope.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.norletor.petNotic.R
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseMemActivity
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import kotlinx.coroutines.launch
import kotlin.math.abs

class MemPayClick(val controller: MemViewController, val memActivity: BaseMemActivity<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val tooFast = abs(now - lastClickTime) < 300L
        lastClickTime = now
        if (tooFast) return
        val product = controller.callback.invoke() as ProductDataV2? ?: return
        if (product.isSub && !memActivity.protocolCheckBox().isChecked && !controller.memberFlagEnabled) {
            controller.activity.showToast(R.string.bgas_mem_please_read_confirm_protocol)
            AgreementConfirmDialog(controller.activity, FlagSwitcher(memActivity, controller, 12, product)).show()
            return
        }
        controller.activity.lifecycleScope.launch {
            PurchaseFlowCoroutine(controller, product, 1).invoke(this)
        }
    }

    companion object {
        @JvmField
        var lastClickTime = 0L
    }
}
