/*
 * Interim for the Alipay branch (kind 0) of the merged PurchaseResultCoroutine (not in the build yet):
 * reads payV2's "resultStatus" and reports it: 4000 → -1 with the raw status, 4001 → 4, 5000 → 1002
 * (too frequent), 6001 → 1001 (cancelled), 8000 → 2005 (being confirmed), 9000 → 1000 (paid, the order
 * keeps the request); any other status reports nothing.
 */
package unnamed

import com.norletor.petNotic.R
import com.ralbenex.accountservices.JniLib
import com.ralbenex.accountservices.moudle.v2.OrderData
import com.ralbenex.accountservices.proxy.req.PurchaseReq

object AliPayResult {
    fun report(result: Map<String, String>, orderData: OrderData, request: PurchaseReq, handler: PurchaseResultHandler) {
        when (result["resultStatus"].toString()) {
            "4000" -> handler.onResult(PurchaseResult(-1, "4000"))
            "4001" -> handler.onResult(PurchaseResult(4))
            "5000" -> handler.onResult(PurchaseResult(1002, ResStrings.get(R.string.toast_purchase_state_frequent_operations_msg, JniLib.getMsg(1002))))
            "6001" -> handler.onResult(PurchaseResult(1001, ResStrings.get(R.string.toast_purchase_state_cancel_msg, JniLib.getMsg(1001))))
            "8000" -> handler.onResult(PurchaseResult(2005, ResStrings.get(R.string.toast_purchase_state_confirming_msg, JniLib.getMsg(2005))))
            "9000" -> {
                orderData.purchaseReq = request
                handler.onResult(PurchaseResult(1000, ResStrings.get(R.string.toast_purchase_state_purchase_success_msg, JniLib.getMsg(1000))))
            }
        }
    }
}
