/*
 * Runs a built purchase request for the membership page (on the main thread): shows the loading
 * dialog when the request asks for it and hands the request to purchaseFlow, whose answers
 * (MemPurchaseListener) reach the page.
 */
package unnamed

import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import kotlinx.coroutines.CoroutineScope

class PurchaseRequestBlock(
    val controller: MemViewController,
    val request: PurchaseReq,
    val product: ProductDataV2,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (request.showLoadDialog) controller.activity.showLoading(false, 0L)
        scope.purchaseFlow(PurchaseTracker(controller.tracker), controller.activity, request, MemPurchaseListener(controller))
    }
}
