/*
 * Interim for the membership branch (kind 4) of the merged ClickHandler3 (not in the build yet): the
 * page's pay button. Clicks within 300 ms of the previous one are dropped; with a product selected, a
 * subscription needs the agreement box ticked (unless the member flag is on), else the page says so and
 * nothing is bought; otherwise the request is built off the main thread (InnerPadding) and the purchase
 * runs on the main thread (PurchaseRequestBlock), as PurchaseFlowCoroutine's purchase branch does.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.norletor.petNotic.R
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseMemActivity
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
            return
        }
        controller.activity.lifecycleScope.launch {
            val request = withContext(Dispatchers.Default, InnerPadding(controller, product)) ?: return@launch
            controller.tracker?.onPurchaseStart(product.subject ?: "null")
            withContext(Dispatchers.Main, PurchaseRequestBlock(controller, request, product, 4))
        }
    }

    companion object {
        @JvmField
        var lastClickTime = 0L
    }
}
