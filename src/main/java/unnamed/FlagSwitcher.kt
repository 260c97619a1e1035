/*
 * The merged FlagSwitcher's kind 12, the one its caller (ClickHandler3's pay click) names; no file holds the class:
 * agreeing in the AgreementConfirmDialog ticks the page's agreement box and goes on with the chosen product's
 * purchase (PurchaseFlowCoroutine's purchase branch, in the page's scope).
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseMemActivity
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import kotlinx.coroutines.launch

class FlagSwitcher(val memActivity: BaseMemActivity<*>, val controller: MemViewController, val kind: Int, val product: ProductDataV2) : () -> Unit {
    override fun invoke() {
        memActivity.protocolCheckBox().isChecked = true
        controller.activity.lifecycleScope.launch {
            PurchaseFlowCoroutine(controller, product, 1).invoke(this)
        }
    }
}
