/*
 * Implements debounce: a child producer pumps upstream values into a channel, and a select loop
 * keeps only the latest one, emitting it downstream once the timeout passes with nothing newer
 * arriving. Nulls cross the channel as FlowMarkers.NULL_VALUE and are turned back into null on
 * emission; the DONE marker ends the loop once the channel closes normally.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

@OptIn(ExperimentalCoroutinesApi::class)
class DebounceFlowCollector(
    val timeoutSelector: TimeoutSelector,
    val upstream: Flow<Any?>
) : suspend (CoroutineScope, FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, downstream: FlowCollector<Any?>) {
        // Runs upstream in a child coroutine of scope, so cancelling scope also cancels the
        // producer.
        val values = scope.produce<Any?> {
            upstream.collect(ViewModelEventCollector(this, 1))
        }
        var lastValue: Any? = null
        while (lastValue !== FlowMarkers.DONE) {
            var timeoutMillis = 0L
            if (lastValue != null) {
                timeoutMillis = timeoutSelector(if (lastValue === FlowMarkers.NULL_VALUE) null else lastValue)
                require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
                if (timeoutMillis == 0L) {
                    downstream.emit(if (lastValue === FlowMarkers.NULL_VALUE) null else lastValue)
                    lastValue = null
                }
            }
            select<Unit> {
                // A pending value is emitted once no newer one arrives within the timeout
                if (lastValue != null) {
                    // A value followed by another within the timeout is replaced and never
                    // emitted.
                    onTimeout(timeoutMillis) {
                        downstream.emit(if (lastValue === FlowMarkers.NULL_VALUE) null else lastValue)
                        lastValue = null
                    }
                }
                values.onReceiveCatching { received ->
                    received
                        .onSuccess { lastValue = it }
                        .onFailure {
                            // A channel closed by an exception rethrows it here; a plain close
                            // sets DONE and ends the loop.
                            it?.let { cause -> throw cause }
                            lastValue = FlowMarkers.DONE
                        }
                }
            }
        }
    }
}
