/*
 * Flow wrapper that runs a completion action once the upstream flow ends. On failure, the
 * exception goes to MessageToaster.runCompletion and is then rethrown. On normal completion, the
 * action runs on a CheckedCollector with a null cause, and releaseIntercepted is called whether
 * the action returns or throws.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

// Runs the action after the upstream flow completes, with the failure cause or null
class SafeFlowCollector<T>(
    val upstream: Flow<T>,
    val action: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var cause: Throwable? = null

        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            val failureValue = FailureValue(e)
            MessageToaster.runCompletion(failureValue, action, e)
            throw e
        }

        val scope = CheckedCollector(collector, coroutineContext)
        try {
            val func: suspend FlowCollector<T>.(Throwable?) -> Unit = action
            func.invoke(scope, cause)
        } catch (e: Throwable) {
            scope.releaseIntercepted()
            throw e
        }

        scope.releaseIntercepted()
    }
}
