/* A purchase's analytics: started, failed (with why), finished; reported to the page's tracker when it has one. */
package unnamed

import androidx.activity.ComponentActivity
import com.ralbenex.accountservices.proxy.req.PurchaseReq

class PurchaseTracker(val tracker: PayTracker?)

object PurchaseEvents {
    fun start(tracker: PurchaseTracker, activity: ComponentActivity, request: PurchaseReq, extra: Any?, kind: Int) {
        tracker.tracker?.trackPayState("start", request.productName)
    }

    fun fail(tracker: PurchaseTracker, activity: ComponentActivity, request: PurchaseReq, message: String) {
        tracker.tracker?.trackPayState("fail", message)
    }

    fun finish(tracker: PurchaseTracker, activity: ComponentActivity, request: PurchaseReq) {
        tracker.tracker?.trackPayState("finish", request.productName)
    }
}
