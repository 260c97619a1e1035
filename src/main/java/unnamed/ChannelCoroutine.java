/*
 * Coroutine whose send and receive operations all forward to the channel it wraps, tying the
 * channel's lifetime to its own. Normal completion closes the channel, failure closes it with the
 * cause, and cancellation cancels the channel before cancelling the coroutine. iterator() builds a
 * fresh gk over the channel on each call.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChannelCoroutine extends v implements tq1, xp {

    public final nk channel;

    public ChannelCoroutine(gz parentContext, nk channel) {
        super(parentContext, true, true);
        this.channel = channel;
    }

    // Closes the channel with the failure and reports it when it was not handled
    @Override
    public void Y(Throwable exceptionallyCompleted, boolean handled) {
        // The failure is passed to ty2.g only when channel.b returns false and the caller reports
        // it as unhandled.
        if (!channel.b(exceptionallyCompleted, false) && !handled) {
            ty2.g(this.c, exceptionallyCompleted);
        }
    }

    // Closes the channel normally on completion
    @Override
    public void Z(Object value) {
        channel.close(null);
    }

    @Override
    public void cancel(CancellationException cause) {
        // When I() returns true the call does nothing.
        if (I()) {
            return;
        }
        // A null cause is replaced by a bv0 built from u() and this coroutine, so s always gets a
        // cause.
        if (cause == null) {
            cause = new bv0(u(), null, this);
        }
        s(cause);
    }

    /**
     * Closes only the channel, with the flag false; the coroutine itself is not cancelled here.
     */
    @Override
    public boolean close(Throwable cause) {
        return channel.b(cause, false);
    }

    @Override
    public void s(CancellationException cause) {
        // The channel is cancelled, with the flag true, before q runs on the coroutine.
        channel.b(cause, true);
        q(cause);
    }

    @Override
    public Object send(Object element, gy continuation) {
        return channel.send(element, continuation);
    }

    @Override
    public Object trySend_JP2dKIU(Object element) {
        return channel.trySend_JP2dKIU(element);
    }

    @Override
    public Object d(gy continuation) {
        return channel.d(continuation);
    }

    @Override
    public lb1 f() {
        return channel.f();
    }

    @Override
    public x72 getOnSend() {
        return channel.getOnSend();
    }

    @Override
    public void invokeOnClose(wj0 handler) {
        channel.invokeOnClose(handler);
    }

    @Override
    public boolean isClosedForSend() {
        return channel.isClosedForSend();
    }

    @Override
    public gk iterator() {
        return new gk(channel);
    }

    @Override
    public Object j() {
        return channel.j();
    }

    @Override
    public boolean offer(Object element) {
        return channel.offer(element);
    }
}
