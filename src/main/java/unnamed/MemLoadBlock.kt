/*
 * Loads the membership page's products (the member server's default list, or the ids the page's
 * configureRequest names) into the product cards, selects the first and shows it; in single mode a
 * page showing the one product itself ends it; a failed load leaves the placeholder cards and shows why.
 */
package unnamed

import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import kotlinx.coroutines.CoroutineScope

class MemLoadBlock(val controller: MemViewController, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = CoroutineScopeHolder()
        controller.hostActivity?.configureRequest(request)
        val ids = request.productIds
        val result = if (request.loadDefault) AccountRepository.getDefaultProducts()
        else if (!ids.isNullOrEmpty()) AccountRepository.getProducts(ids.joinToString(",")) else return
        val products = result.getOrNull()?.data.orEmpty()
        if (products.isEmpty()) {
            result.exceptionOrNull()?.message?.let { controller.activity.showToast(it) }
            return
        }
        if (request.singleMode && controller.hostActivity?.selectSingleProduct(products) == true) return
        controller.productAdapter.setList(products)
        controller.productAdapter.setSelectedPosition(0)
        controller.loadProductData(products[0])
    }
}
