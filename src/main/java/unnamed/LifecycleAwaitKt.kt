/*
 * Suspends the calling coroutine until this lifecycle reaches at least STARTED, returning at once
 * if it already has. Otherwise a one-shot observer resumes the continuation from onStart. The
 * finally block removes that observer whether the wait ends by resumption or by cancellation.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until is [Lifecycle.currentState] is at least [Lifecycle.State.STARTED].
 * If is [Lifecycle.currentState] is already at least [Lifecycle.State.STARTED],
 * this will return immediately. The suspend is cancellable.
 */
public suspend fun Lifecycle.awaitStarted() {
    // Return immediately if is [Lifecycle.currentState] is already started.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return

    // Declared outside the try so that the finally block can still reach the observer after the
    // suspend block has returned or been cancelled.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            // Resumes the waiting coroutine once the lifecycle reaches STARTED.
            val newObserver = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }
            // Assigned before addObserver because adding an observer can deliver onStart
            // synchronously if the state reached STARTED after the early check. The reference must
            // already be set for the finally block to remove it.
            observer = newObserver
            addObserver(newObserver)
        }
    } finally {
        // Ensure [observer] will be removed if is [Lifecycle.currentState] is never at least [Lifecycle.State.STARTED].
        observer?.let(::removeObserver)
    }
}
