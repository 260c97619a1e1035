/*
 * Transforms a bitmap through ln2.b to the requested width and height. A fixed byte string
 * identifies the transformation when it is written into a MessageDigest.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends qi {
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(lz0.a_5);

    @Override
    public final void b(MessageDigest messageDigest) {
        // Every instance writes the same ID bytes, so all instances produce the same digest
        // contribution.
        messageDigest.update(ID);
    }

    @Override
    public final Bitmap c(oi bitmapPool, Bitmap bitmap, int width, int height) {
        return ln2.b(bitmapPool, bitmap, width, height);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }
}
