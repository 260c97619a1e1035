/*
 * Takes a purchase's answers after the order is created: an error ends the purchase (fail and finish
 * events, the listener shows why); a payment the pay channel reports as done is checked with the member
 * server (queryOrderLater) before the listener hears it is paid; any other pay answer ends the purchase
 * with its message.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import kotlinx.coroutines.launch

class PurchaseResultHandler(
    val listener: PurchaseListener,
    val tracker: PurchaseTracker,
    val activity: ComponentActivity,
    val request: PurchaseReq,
) : OrderQueryListener {

    fun onError(code: Int, message: String) {
        PurchaseEvents.fail(tracker, activity, request, message)
        listener.onError(code, message)
        PurchaseEvents.finish(tracker, activity, request)
    }

    fun onResult(result: PurchaseResult) {
        val orderNo = request.orderDataV2?.orderNo
        if (result.code == 1000 && orderNo != null) {
            activity.lifecycleScope.launch {
                queryOrderLater(orderNo, listener, tracker, activity, request, this@PurchaseResultHandler)
            }
        } else {
            onError(result.code, result.message ?: "")
        }
    }

    override fun onOrderPaid(message: String) {
        PurchaseEvents.finish(tracker, activity, request)
        listener.onPaid(message)
    }

    override fun onOrderNotPaid(code: Int, message: String) {
        onError(code, message)
    }
}
