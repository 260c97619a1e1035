/*
 * Interim for the Compose-page purchase (kind 3) of the merged AccountFlowCoroutine (not in the
 * build yet): the purchase of the product a PayEffect names. The request is built as the view
 * page's (InnerPadding), asking the page's payment dialog for the pay method
 * (requestPaymentMethod); no method ends the payment. Otherwise purchaseFlow runs it, and its
 * answers reach the page: errors end the payment and show their message, a login request opens
 * the login screen, a confirmed payment shows its message and closes the page with its pay-back
 * result (a lifetime product leaves it open).
 */
package unnamed

import com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity
import com.ralbenex.accountservices.moudle.v2.OrderData
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ComposePurchase(val activity: BaseMemComposeActivity, val product: ProductDataV2) : suspend (CoroutineScope) -> Unit, PurchaseListener {
    private val model get() = activity.getViewModel()

    override suspend fun invoke(scope: CoroutineScope) {
        val request = withContext(Dispatchers.Default, InnerPadding(model::requestPaymentMethod, product))
        if (request == null) {
            model.uiStateFlow.update { it.copy(isPaying = false) }
            return
        }
        val tracker = activity.getPushManager().tracker
        tracker?.onPurchaseStart(product.subject ?: "null")
        if (request.showLoadDialog) activity.showLoading(false, 0L)
        scope.purchaseFlow(PurchaseTracker(tracker), activity, request, this)
    }

    override fun onError(code: Int, message: String) {
        activity.hideLoading()
        model.uiStateFlow.update { it.copy(isPaying = false) }
        if (message.isNotEmpty()) activity.showToast(message)
    }

    override fun requestLogin(message: String): Deferred<Boolean> = loginAnswer(activity)

    override fun onSuccess(orderData: OrderData) {
    }

    override fun onPaid(message: String) {
        activity.hideLoading()
        activity.showToast(message)
        model.uiStateFlow.update { it.copy(isPaying = false) }
        model.backSource = "PayBack"
        activity.getPushManager().tracker?.trackPaySuccess()
        if (product.productType != 1001) model.sendEffect(BackEffect(0, "PayBack"))
    }
}
