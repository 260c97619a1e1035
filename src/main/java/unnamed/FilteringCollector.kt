/*
 * Filters emissions: mode 0 drops nulls, and any other mode expects Boolean values and forwards
 * only false.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

    class FilteringCollector(
        val downstream: FlowCollector<Any?>,
        val mode: Int
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (mode == 0) {
                if (value != null) {
                    downstream.emit(value)
                }
            } else {
                // A non-Boolean value here fails the cast with ClassCastException.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
        }
    }
