/*
 * Decodes GIF images from an InputStream. It first checks the header with the registered parsers,
 * then reads the whole stream into memory for the frame decoder. Method a decides whether this
 * decoder applies and b performs the decode; arrayPool is used only for the header check.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GifStreamDecoder implements w22 {
    public final ul frameDecoder;
    public final ArrayList parsers;
    public final q71 arrayPool;

    public GifStreamDecoder(ArrayList list, ul decoder, q71 pool) {
        this.parsers = list;
        this.frameDecoder = decoder;
        this.arrayPool = pool;
    }

    @Override // unnamed.w22
    public final boolean a(Object obj, zk1 options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // Returns false without touching the stream when the option bm0.b is set; otherwise only a
        // GIF header type is accepted.
        if (((Boolean) options.c(bm0.b)).booleanValue()) {
            return false;
        }
        return et0.w(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser$ImageType.GIF;
    }

    @Override // unnamed.w22
    public final t22 b(Object obj, int width, int height, zk1 options) {
        InputStream inputStream = (InputStream) obj;
        // The stream is copied in 16384-byte chunks until read returns -1: a 40000-byte stream
        // takes reads of 16384, 16384 and 7232 bytes.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }
        byte[] data = byteArrayOutputStream.toByteArray();
        return this.frameDecoder.b(ByteBuffer.wrap(data), width, height, options);
    }
}
