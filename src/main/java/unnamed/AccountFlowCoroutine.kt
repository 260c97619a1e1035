/*
 * Runs one of fourteen suspend bodies, chosen by an integer kind, so one function object can serve
 * many small coroutine blocks. The constructor fields hold the captured values, and invoke's
 * parameter supplies the per-call value, such as a ProducerScope or FlowCollector. Each branch
 * casts these to the types it expects, so a kind must be paired with matching target, arg and
 * param values or a ClassCastException is thrown. Several branches load data on the caller's
 * context and then switch to Dispatchers.Main only to pass the result to a callback.
 */
package unnamed

import com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.logic.viewmodel.PurchaseViewModel
import com.ralbenex.accountservices.moudle.ResultModel
import com.ralbenex.accountservices.moudle.v2.BindModel
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

/**
 * Runs one of several suspend blocks selected by [kind]. [target] and [arg] are the values the
 * block captured; blocks that take a parameter receive it through [invoke].
 */
class AccountFlowCoroutine(
    private val target: Any?,
    private val arg: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves target null, for kinds that read only arg and param.
     */
    constructor(kind: Int, arg: Any?) : this(null, arg, kind)

    /**
     * Fixes kind 12: the callback becomes target and the key to resolve becomes arg.
     */
    constructor(key: String, onResolved: (String?) -> Unit) : this(onResolved, key, 12)

    /**
     * Returns Unit for every kind except 10, which returns a FetchedSource, and 13, whose
     * collection does not end.
     */
    override suspend fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                val model = (target as suspend () -> ResultModel)()
                // The supplier runs on the current dispatcher, and only the callback is moved to
                // the main thread.
                withContext(Dispatchers.Main) {
                    (arg as suspend (ResultModel) -> Unit)(model)
                }
                return Unit
            }

            1 -> {
                val model = (target as AccountViewModel).accountRepo.fetchBindModel()
                withContext(Dispatchers.Main) {
                    (arg as (BindModel?) -> Unit)(model)
                }
                return Unit
            }

            2 -> {
                val viewModel = target as AccountViewModel
                // selectedTab is read when the block runs, not when the instance is built.
                val model = viewModel.accountRepo.fetchModelById(viewModel.selectedTab)
                withContext(Dispatchers.Main) {
                    (arg as (ResultModel) -> Unit)(model)
                }
                return Unit
            }

            3 -> {
                val activity = target as BaseMemComposeActivity
                // Each payment result is handled in emission order until the payment flow
                // completes.
                activity.paymentHandler
                    .paymentFlow(arg as ProductDataV2, activity.memComposeViewModel::requestPaymentMethod)
                    .collect { activity.handlePaymentResult(it) }
                return Unit
            }

            // Kinds 4 and 5 hand the per-call scope or collector to the flow held in arg.
            4 -> {
                (arg as ChannelBackedFlow<Any?>).collectTo(param as ProducerScope<Any?>)
                return Unit
            }

            5 -> {
                (arg as UpstreamFlow<Any?>).collectUpstream(param as FlowCollector<Any?>)
                return Unit
            }

            // Kind 6 takes both the flow and the collector from the constructor and ignores param.
            6 -> {
                (target as Flow<Any?>).collect(arg as FlowCollector<Any?>)
                return Unit
            }

            // Every upstream value goes into the producer's channel, and send suspends while that
            // channel is full.
            7 -> {
                val scope = param as ProducerScope<Any?>
                (arg as Flow<Any?>).collect { scope.send(it) }
                return Unit
            }

            8 -> {
                val request = arg as ProductRequest
                val collector = param as FlowCollector<Any?>
                // Loading is emitted before any cache or network work, so collectors can show
                // progress at once.
                collector.emit(ProductsLoading)
                try {
                    // Show cached products first when the request allows it.
                    if (request.useCache) {
                        // An empty cached list counts as no cache, so nothing is emitted for it.
                        val cached = ProductRepository.getCached(request.productType, request.cacheKey())
                            ?.takeIf { it.isNotEmpty() }
                        if (cached != null) {
                            // Cached data carries true for both flags, while fresh data below
                            // carries false, false.
                            collector.emit(ProductsLoaded(cached, true, true))
                        }
                    }
                    val result = ProductRepository.fetch(request)
                    if (result.isSuccess) {
                        // A successful result that holds null is emitted as an empty list.
                        collector.emit(ProductsLoaded(result.getOrNull() ?: emptyList(), false, false))
                    } else {
                        collector.emit(ProductsLoadFailed(result.exceptionOrNull()?.message))
                    }
                } catch (e: CancellationException) {
                    // Rethrowing keeps cancellation of the collector from being reported as a load
                    // failure by the next catch.
                    throw e
                } catch (e: Exception) {
                    collector.emit(ProductsLoadFailed(e.message))
                }
                return Unit
            }

            9 -> {
                val controller = arg as MemViewController
                val productList = target as List<*>?
                val productDataList =
                    productList?.let { if (controller.activity != null) ArrayList(it) else null }
                withContext(Dispatchers.Main) {
                    controller.loadProductData(productDataList, productList)
                }
                return Unit
            }

            10 -> {
                val fetcher = arg as HttpImageFetcher
                val response = param as HttpResponse
                // Throws IllegalStateException with the message "body == null" when the response
                // has no body.
                val body = checkNotNull(response.body) { "body == null" }
                val source = fetcher.readSource(body)
                val mimeType = HttpImageFetcher.mimeTypeOf(fetcher.url, response.headers.contentType())
                return FetchedSource(source, mimeType, SourceOrigin.NETWORK)
            }

            11 -> {
                val viewModel = arg as PurchaseViewModel
                val request = target as ProductRequest
                if (request.useCache) {
                    // Unlike kind 8, an empty cached list is still published here. Exceptions
                    // thrown by the repository are not caught.
                    val cached = ProductRepository.getCached(request.productType, request.cacheKey())
                    if (cached != null) {
                        viewModel.products.value = cached
                    }
                }
                val result = ProductRepository.fetch(request)
                if (result.isSuccess) {
                    viewModel.products.value = result.getOrNull()
                } else {
                    // On failure, products keep their last value, which may be the cached list set
                    // above.
                    viewModel.loadFailed.value = true
                }
                return Unit
            }

            12 -> {
                // When no resolver is held, the callback receives null.
                val resolved = StringResolverHolder.resolver?.resolve(arg as String)
                (target as (String?) -> Unit).invoke(resolved)
                return Unit
            }

            13 -> {
                val collector = param as FlowCollector<Any?>
                // A starting value of null means a leading null is skipped. For example, values 1,
                // 1, 2, 1 are emitted as 1, 2, 1.
                var lastValue: Any? = null
                // Collecting a shared flow never completes normally.
                (arg as SharedFlow<Any?>).collect { value ->
                    if (value != lastValue) {
                        lastValue = value
                        collector.emit(value)
                    }
                }
            }

            else -> {
                (arg as FlowCollector<Any?>).emit(param)
                return Unit
            }
        }
    }
}
