package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads an image's type and orientation from a stream or buffer; orientation reads also receive a
 * q71, and every read can throw IOException.
 */
public interface ImageHeaderParser {
    int getOrientation(InputStream is, q71 arrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, q71 arrayPool) throws IOException;

    ImageHeaderParser$ImageType getType(InputStream is) throws IOException;

    ImageHeaderParser$ImageType getType(ByteBuffer buffer) throws IOException;
}
