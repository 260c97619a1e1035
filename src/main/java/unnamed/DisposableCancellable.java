/*
 * Lets RxJava cancellation cancel the wrapped emitter.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Cancellable;

public final class DisposableCancellable implements Cancellable {
    public final CoroutineBase emitter;

    public DisposableCancellable(CoroutineBase emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void cancel() {
        // The call passes `null` as the cancellation argument.
        emitter.cancel(null);
    }
}
