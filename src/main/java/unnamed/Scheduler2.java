/*
 * Schedules either a continuation resume or a block to run after a delay given in milliseconds.
 */
package unnamed;

public interface Scheduler2 {
   void scheduleResumeAfterDelay(long delayMillis, ResumableContinuation continuation);

   TimeoutHandle invokeOnTimeout(long delayMillis, Runnable block, CoroutineScopeOwner context);
}
