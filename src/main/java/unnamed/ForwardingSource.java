/*
 * An abstract Source that passes reads, close and timeout through to a wrapped source, so
 * subclasses can override only what they intercept. toString shows the subclass name around the
 * delegate, such as MySource(inner).
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

public abstract class ForwardingSource implements Source {
    public final Source delegate;

    public ForwardingSource(Source source) {
        source.getClass();
        this.delegate = source;
    }

    @Override
    public void close() {
        // Whatever close throws, checked or not, is rethrown unchanged through sneakyThrow, so
        // callers see the original exception type.
        try {
            this.delegate.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // sink must be non-null; byteCount is passed on unchecked.
        sink.getClass();
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('(');
        sb.append(this.delegate);
        sb.append(')');
        return sb.toString();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
