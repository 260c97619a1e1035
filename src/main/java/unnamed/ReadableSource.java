/*
 * A closeable byte source that reads into a DataBuffer given a byte count, returns a long, and
 * exposes its IoTimeout.
 */
package unnamed;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
    IoTimeout timeout();

    long read(DataBuffer bytePipe, long byteCount);
}
