/*
 * A closeable byte source that reads into a Buffer given a byte count, returns a long, and
 * exposes its Timeout.
 */
package unnamed;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;

public interface ReadableSource extends Closeable {
    Timeout timeout();

    long read(Buffer bytePipe, long byteCount);
}
