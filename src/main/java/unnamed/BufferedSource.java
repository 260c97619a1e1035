/*
 * Buffered byte source that can also be read as a channel, offering peeking, searching with
 * indexOf, requesting bytes ahead, and reading strings or all remaining bytes.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Source;

public interface BufferedSource extends Source, ReadableByteChannel {
    okio.BufferedSource peek();

    InputStream getInputStream();

    Buffer getBuffer();

    long indexOf(ByteString bytes);

    boolean request(long byteCount);

    String readString(Charset charset);

    int select(Options options);

    byte[] readByteArray() throws EOFException;
}
