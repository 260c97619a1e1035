/*
 * Wraps a source to count body bytes against the expected content length and to report body start
 * and completion to a CallRecord. finish is the single completion path for end of stream, close,
 * read errors and the timeout check. The errorReported flag makes CallRecord.bodyComplete run at
 * most once.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class CountingSource extends bj0 {
    public final CallRecord callRecord;
    public final boolean closeOnEnd;
    public boolean closed;
    /**
     * A value of -1 means the length is unknown, so no overrun check is made.
     */
    public final long contentLength;
    public boolean errorReported;
    public boolean firstRead;
    public long totalBytesRead;

    public CountingSource(CallRecord callRecord, sd2 source, long length, boolean closeOnEnd) {
        super(source);
        this.firstRead = true;
        this.callRecord = callRecord;
        this.contentLength = length;
        this.closeOnEnd = closeOnEnd;
        // A zero-length body completes at once; because firstRead is still true, finish fires
        // responseBodyStart first.
        if(length == 0L) {
            this.finish(null);
        }
    }

    @Override
    public final void close() throws IOException {
        if(!this.closed) {
            this.closed = true;
            try {
                super.close();
                this.finish(null);
            }
            catch(IOException e) {
                throw this.finish(e);
            }
        }
    }

    /**
     * Returns bodyComplete's result on the first call, and returns e unchanged on every later
     * call.
     */
    public final IOException finish(IOException e) {
        if(!this.errorReported) {
            this.errorReported = true;
            CallRecord record = this.callRecord;
            if(e == null && this.firstRead) {
                this.firstRead = false;
                ((qc0)record.listener).responseBodyStart((cx1)record.request);
            }
            return CallRecord.bodyComplete(record, this.totalBytesRead, this.closeOnEnd, e, 8);
        }
        return e;
    }

    @Override
    public final long e(Buffer2 sink, long byteCount) throws IOException {
        if(this.closed) {
            ErrorThrower.fail("closed");
            return 0L;
        }
        try {
            long bytesRead = this.a.e(sink, byteCount);
            boolean wasFirstRead = this.firstRead;
            CallRecord record = this.callRecord;
            try {
                if(wasFirstRead) {
                    this.firstRead = false;
                    ((qc0)record.listener).responseBodyStart((cx1)record.request);
                }
                if(bytesRead == -1L) {
                    this.finish(null);
                    return -1L;
                }
                long newTotal = this.totalBytesRead + bytesRead;
                long length = this.contentLength;
                // For example, with length 100 and 90 bytes already read, a 20-byte read gives 110
                // and throws "expected 100 bytes but received 110", which is then routed through
                // finish.
                if(length != -1L && newTotal > length) {
                    throw new ProtocolException("expected " + length + " bytes but received " + newTotal);
                }
                this.totalBytesRead = newTotal;
            }
            catch(IOException e) {
                throw this.finish(e);
            }
            // Only a successful read reaches this check; when record.timeout.e() is true, finish
            // is called while the bytes are still returned.
            if(((bd0)record.timeout).e()) {
                this.finish(null);
            }
            return bytesRead;
        }
        catch(IOException e) {
            throw this.finish(e);
        }
    }
}
