/*
 * Reacts to a stream timeout by cancelling that stream and asking the connection for a ping, but
 * only when no earlier ping is still waiting for its pong. The counters and deadline are updated
 * under the connection's lock. The ping itself is written later on the writer queue by
 * ActionDispatcher kind 1. checkTimeout turns an exit reported by the AsyncTimeout base into
 * SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTimeoutTask extends AsyncTimeout {
    public final Http2Stream stream;

    public PingTimeoutTask(Http2Stream stream) {
        this.stream = stream;
    }

    @Override
    public final void timedOut() {
        this.stream.closeLater(ErrorCode.CANCEL);
        Http2Connection http2Connection = this.stream.connection;
        synchronized (http2Connection) {
            long pongsReceived = http2Connection.degradedPongsReceived;
            long pingsSent = http2Connection.degradedPingsSent;
            // A degraded ping is still waiting for its pong.
            if (pongsReceived < pingsSent) {
                return;
            }
            http2Connection.degradedPingsSent = pingsSent + 1;
            // The pong is due one second, 1000000000 ns, from now.
            http2Connection.degradedPongDeadlineNs = System.nanoTime() + 1000000000;
        }
        // Scheduled after the synchronized block ends, so the write is queued without holding the
        // connection's lock.
        TaskScheduling.execute(http2Connection.writerQueue, MessageBuilder3.join(new StringBuilder(), http2Connection.connectionName, " ping"), new ActionDispatcher(http2Connection, 1));
    }

    public final void checkTimeout() throws SocketTimeoutException {
        if (exit()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
