package unnamed;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Reads an image's type and orientation from a stream or buffer; orientation reads also receive a
 * ArrayPool, and every read can throw IOException.
 */
public interface ImageHeaderParser {
    int getOrientation(InputStream is, ArrayPool arrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException;

    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer buffer) throws IOException;
}
