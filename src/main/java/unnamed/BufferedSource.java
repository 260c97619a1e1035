/*
 * Buffered byte source that can also be read as a channel, offering peeking, searching with
 * indexOf, requesting bytes ahead, and reading strings or all remaining bytes.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends sd2, ReadableByteChannel {
    dm peek();

    InputStream getInputStream();

    dk getBuffer();

    long indexOf(rk bytes);

    boolean request(long byteCount);

    String readString(Charset charset);

    int select(al1 options);

    byte[] readByteArray() throws EOFException;
}
