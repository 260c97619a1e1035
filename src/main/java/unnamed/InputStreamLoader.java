/*
 * Declares InputStream as its data type and, for each input, builds a MultiHandler over that
 * stream and the shared ByteArrayPool.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoader implements DataLoader {
    public final ByteArrayPool fetcherFactory;

    public InputStreamLoader(ByteArrayPool byteArrayPool) {
        this.fetcherFactory = byteArrayPool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final ResultSource createDecoder(Object obj) {
        // The argument must be an InputStream; anything else fails at the cast.
        return new MultiHandler((InputStream) obj, this.fetcherFactory);
    }
}
