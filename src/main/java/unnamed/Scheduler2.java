/*
 * Schedules either a continuation resume or a block to run after a delay given in milliseconds.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public interface Scheduler2 {
   void scheduleResumeAfterDelay(long delayMillis, CancellableContinuation continuation);

   DisposableHandle invokeOnTimeout(long delayMillis, Runnable block, CoroutineContext context);
}
