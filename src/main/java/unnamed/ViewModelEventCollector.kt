/*
 * Adapts one FlowCollector to five sinks chosen by kind, casting holder to the type that kind
 * expects. Kind 0 turns payment results into loading-state updates, messages and follow-up calls
 * on the activity's view model; kind 1 feeds a producer channel; kind 2 stores a value and aborts
 * collection; kind 3 pushes into a subscriber and pauses when demand runs out; any other kind
 * forwards to an RxJava emitter.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity
import com.ralbenex.accountservices.logic.viewmodel.MemComposeViewModel
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import io.reactivex.rxjava3.core.ObservableEmitter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * holder must match kind, because each branch casts it unchecked and a mismatch ends in
 * ClassCastException.
 */
class ViewModelEventCollector(
    val holder: Any,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as PayResult
                val viewModel: MemComposeViewModel = (holder as BaseMemComposeActivity).getViewModel()
                val uiState = viewModel.uiState
                // Idle and cancelled are compared by equality against the signal constants and
                // only clear the loading flag.
                if (result == PayResultSignal.idle || result == PayResultSignal.cancelled) {
                    uiState.update { it.copy(isLoading = false) }
                } else if (result is PaySuccess) {
                    uiState.update { it.copy(isLoading = false) }
                } else if (result is PayPending) {
                    uiState.update { it.copy(isLoading = false) }
                    // A pending payment clears loading and sends a message event that carries no
                    // text of its own.
                    viewModel.sendEvent(ShowMessageEvent(null))
                } else if (result is PayFailure) {
                    uiState.update { it.copy(isLoading = false) }
                    val message = result.message
                    // Failures with a null or blank message only clear the loading flag; no
                    // message event is sent.
                    if (message != null && !message.isBlank()) {
                        viewModel.sendEvent(ShowMessageEvent(message))
                    }
                } else if (result is PayError) {
                    // Codes 1000 and 3001 go straight to the order check without resetting the state
                    when (result.status.code) {
                        1000, 3001 -> {
                            val product: ProductDataV2 = result.product
                            // The order query is launched in viewModelScope, so it runs after this
                            // emit returns, and this branch leaves the loading flag as it was.
                            viewModel.viewModelScope.launch { viewModel.queryOrder(product) }
                        }
                        1001 -> uiState.update { it.copy(isLoading = false) }
                        1006, 2005 -> {
                            uiState.update { it.copy(isLoading = false) }
                            // For 1006 and 2005 the member info is refreshed in the background
                            // after loading is cleared.
                            viewModel.viewModelScope.launch { viewModel.refreshMemberInfo() }
                        }
                        else -> uiState.update { it.copy(isLoading = false) }
                    }
                } else {
                    // Any result outside the five handled result types throws here.
                    throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                // null cannot pass through the channel, so it travels as a marker
                (holder as ProducerScope<Any?>).send(value ?: FlowMarkers.NULL_VALUE)
            }
            2 -> {
                // Keep the value and stop the collection
                (holder as JobLike).state = value
                // Collection stops by throwing; the exception carries this collector.
                throw AbortCollectException(this)
            }
            3 -> {
                val bridge = holder as FlowObservableBridge
                bridge.subscriber.onNext(value)
                // Suspend until more items are requested
                if (FlowObservableBridge.REQUESTED.decrementAndGet(bridge) <= 0L) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        FlowObservableBridge.PRODUCER.set(bridge, continuation)
                    }
                } else {
                    // While demand remains, the collector only checks that its context is still
                    // active before returning.
                    ContextChecks.checkActive(bridge.context)
                }
            }
            else -> {
                (holder as ObservableEmitter<Any?>).onNext(value)
            }
        }
    }
}
