/*
 * Declares a callback that takes an untyped result and exposes a CoroutineScopeOwner context.
 */
package unnamed

interface ContinuationCallback<T> {
    fun resumeWith(result: Any?): Unit
    val context: CoroutineScopeOwner
}
