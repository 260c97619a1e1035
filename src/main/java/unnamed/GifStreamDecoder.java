/*
 * Decodes GIF images from an InputStream. It first checks the header with the registered parsers,
 * then reads the whole stream into memory for the frame decoder. Method handles decides whether this
 * decoder applies and decode performs the decode; arrayPool is used only for the header check.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class GifStreamDecoder implements ResourceDecoder {
    public final ResourceDecoder frameDecoder;
    public final ArrayList parsers;
    public final ArrayPool arrayPool;

    public GifStreamDecoder(ArrayList list, ResourceDecoder decoder, ArrayPool pool) {
        this.parsers = list;
        this.frameDecoder = decoder;
        this.arrayPool = pool;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // Returns false without touching the stream when the option GifOptions.disableAnimation is set; otherwise only a
        // GIF header type is accepted.
        if (((Boolean) options.get(GifOptions.disableAnimation)).booleanValue()) {
            return false;
        }
        return ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool) == ImageType.GIF;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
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
        return this.frameDecoder.decode(ByteBuffer.wrap(data), width, height, options);
    }
}
