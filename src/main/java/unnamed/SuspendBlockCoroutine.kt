/*
 * Suspend block over a coroutine scope that forwards its callback and mode to source.load.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendBlockCoroutine(
    val source: ProductSource,
    val callback: SuspendCallback,
    val mode: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return source.load(callback, mode)
    }
}
