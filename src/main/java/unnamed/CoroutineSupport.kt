/* Starts the SDK's suspend tasks from Java code (kotlinx.coroutines launch on a scope and dispatcher). */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A suspend task the SDK starts: UpdateChecker, InitTask. */
fun interface SuspendTask {
    suspend fun run()
}

object CoroutineSupport {
    /** flags is the decompiled call's default-argument mask; the nulls it stands for are taken as defaults here. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, task: SuspendTask, flags: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { task.run() }
}
