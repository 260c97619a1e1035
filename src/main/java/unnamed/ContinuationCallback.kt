/*
 * Declares a callback that takes an untyped result and exposes a CoroutineContext.
 */
package unnamed

interface ContinuationCallback<T> {
    fun resumeWith(result: Any?): Unit
    val context: kotlin.coroutines.CoroutineContext
}
