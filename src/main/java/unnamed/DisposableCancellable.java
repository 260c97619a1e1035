/*
 * Lets RxJava cancellation cancel the wrapped emitter.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Cancellable;
import kotlinx.coroutines.Job;

public final class DisposableCancellable implements Cancellable {
    public final Job emitter;

    public DisposableCancellable(Job emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void cancel() {
        // The call passes `null` as the cancellation argument.
        emitter.cancel(null);
    }
}
