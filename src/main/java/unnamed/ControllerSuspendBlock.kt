/* The membership controller's main-thread step (kind 2): shows the product on the page and hands it back. */
package unnamed

import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class ControllerSuspendBlock(
    val controller: MemViewController,
    val product: ProductDataV2,
    val result: CompletableDeferred<ProductDataV2?>,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.bindProduct(product)
        result.complete(product)
    }
}
