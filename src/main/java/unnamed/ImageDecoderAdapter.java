/*
 * Decoder for animated images through the platform ImageDecoder; type chooses the input form, with
 * 0 reading a ByteBuffer and any other value an InputStream. holder.primary supplies the header
 * parser list. For streams, holder.secondary supplies the ByteArrayPool used while reading the
 * header. decode builds an ImageDecoder source and passes it to decodeAnimatedDrawable with the
 * requested width, height and options.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ImageDecoderAdapter implements ObjectDecoder {
    public final int type;
    public final MultiRoleHolder holder;

    public ImageDecoderAdapter(MultiRoleHolder multiRoleHolder, int i) {
        this.type = i;
        this.holder = multiRoleHolder;
    }

    @Override // unnamed.ObjectDecoder
    public final boolean canHandle(Object obj, OutputOptions options) throws IOException {
        MultiRoleHolder multiRoleHolder = this.holder;
        switch (this.type) {
            case 0:
                ByteBuffer source = (ByteBuffer) obj;
                ImageHeaderParser$ImageType imageType = CommonUtils.getImageType((ArrayList) multiRoleHolder.primary, source);
                // Accepts only animated WebP, and animated AVIF on API 31 and later. Any other
                // type, including animated AVIF below API 31, returns false.
                if (imageType == ImageHeaderParser$ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser$ImageType.ANIMATED_AVIF)) {
                    return true;
                }
                return false;
            default:
                InputStream source2 = (InputStream) obj;
                ImageHeaderParser$ImageType imageTypeFromStream = CommonUtils.getImageTypeFromStream((ArrayList) multiRoleHolder.primary, source2, (ByteArrayPool) multiRoleHolder.secondary);
                if (imageTypeFromStream == ImageHeaderParser$ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageTypeFromStream == ImageHeaderParser$ImageType.ANIMATED_AVIF)) {
                    return true;
                }
                return false;
        }
    }

    @Override // unnamed.ObjectDecoder
    public final ImageResult decode(Object obj, int i, int i2, OutputOptions options) throws IOException {
        switch (this.type) {
            case 0:
                ByteBuffer source = (ByteBuffer) obj;
                return MultiRoleHolder.decodeAnimatedDrawable(ImageDecoder.createSource(source), i, i2, options);
            default:
                InputStream source2 = (InputStream) obj;
                // The stream is first read into a ByteBuffer, and the source is built from that
                // buffer.
                return MultiRoleHolder.decodeAnimatedDrawable(ImageDecoder.createSource(StreamUtils.toByteBuffer(source2)), i, i2, options);
        }
    }
}
