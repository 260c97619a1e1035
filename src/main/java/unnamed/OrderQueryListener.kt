/*
 * What the member server said of an order after the pay step: paid, or not (with its code and message).
 * onOrderQueried passes the query's result on.
 */
package unnamed

import androidx.activity.ComponentActivity
import com.norletor.petNotic.R
import com.ralbenex.accountservices.JniLib
import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.proxy.req.PurchaseReq

interface OrderQueryListener {
    fun onOrderPaid(message: String)
    fun onOrderNotPaid(code: Int, message: String)
}

fun onOrderQueried(
    queryResult: Result<BaseModel>,
    purchaseListener: PurchaseListener,
    tracker: PurchaseTracker,
    activity: ComponentActivity,
    request: PurchaseReq,
    queryListener: OrderQueryListener,
) {
    if (queryResult.isSuccess) {
        queryListener.onOrderPaid(ResStrings.get(R.string.toast_purchase_state_purchase_success_msg, JniLib.getMsg(1000)))
    } else {
        val error = queryResult.exceptionOrNull()
        val code = (error as? ResponseException)?.code ?: -1
        queryListener.onOrderNotPaid(code, ResStrings.get(R.string.toast_purchase_state_confirming_msg, error?.message ?: JniLib.getMsg(2005)))
    }
}
