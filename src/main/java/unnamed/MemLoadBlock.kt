/*
 * Loads the membership page's products (the member server's default list) into the product cards,
 * selects the first and shows it; a failed load leaves the placeholder cards and shows why.
 */
package unnamed

import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import kotlinx.coroutines.CoroutineScope

class MemLoadBlock(val controller: MemViewController, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = AccountRepository.getDefaultProducts()
        val products = result.getOrNull()?.data.orEmpty()
        if (products.isEmpty()) {
            result.exceptionOrNull()?.message?.let { controller.activity.showToast(it) }
            return
        }
        controller.productAdapter.setList(products)
        controller.productAdapter.setSelectedPosition(0)
        controller.loadProductData(products[0])
    }
}
