/*
 * The Compose membership page's view-model coroutines, by kind: 1 reloads the products (the member
 * server's default list), each step handed to MemComposeFunctionAdapter's view-model branch (load
 * started, the products, or the error), 2 is the page's check (ensureCheckRunning) and 3 the task
 * button's work; the code names no work for 2 and 3.
 */
package unnamed

import com.ralbenex.accountservices.logic.viewmodel.MemComposeViewModel
import kotlinx.coroutines.CoroutineScope

class PageTask(val model: MemComposeViewModel, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            val results = MemComposeFunctionAdapter(model, 1)
            results.emit(LoadStartedResult)
            val result = AccountRepository.getDefaultProducts()
            results.emit(result.fold({ ProductsState(it.data.orEmpty(), false, false) }, { ErrorResult(it.message) }))
        }
    }
}

/** loadProducts' IO step: the raw list as the product list. */
class ProductListTask(val model: MemComposeViewModel, val list: List<*>, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ArrayList(list)
}
