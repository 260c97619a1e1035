/*
 * Scales a bitmap uniformly so it fully covers an outWidth by outHeight target, then crops the
 * overflow from both ends of the longer side, drawing into a bitmap taken from the pool. The
 * digest update and the equals/hashCode pair make every instance interchangeable, so they all
 * produce the same cache key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCrop extends qi {
    /**
     * Every instance writes these same bytes into cache-key digests, matching equals treating all
     * instances as equal.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(lz0.a_5);

    @Override
    public final void b(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap c(oi pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = ln2.a;
        // An exact size match returns the input itself and takes nothing from the pool.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        Matrix matrix = new Matrix();
        // Cross-multiplying compares aspect ratios without division. Example: 400x200 into 100x100
        // gives 40000 > 20000, so the height sets the scale (0.5) and the excess width is shifted
        // horizontally.
        int scaledWidth = toTransform.getWidth() * outHeight;
        int scaledHeight = toTransform.getHeight() * outWidth;
        float dx = 0.0F;
        float scale;
        float dy;
        // Scale to fill the target and center the overflowing side
        if (scaledWidth > scaledHeight) {
            scale = (float) outHeight / toTransform.getHeight();
            dx = ow.z(toTransform.getWidth(), scale, outWidth, 0.5F);
            dy = 0.0F;
        } else {
            scale = (float) outWidth / toTransform.getWidth();
            dy = ow.z(toTransform.getHeight(), scale, outHeight, 0.5F);
        }
        matrix.setScale(scale, scale);
        // Adding 0.5 before truncating rounds each offset to a whole pixel.
        matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
        // A null source config falls back to ARGB_8888, and the alpha flag is copied so
        // transparency survives.
        Bitmap result = pool.l(outWidth, outHeight, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        result.setHasAlpha(toTransform.hasAlpha());
        ln2.a(toTransform, result, matrix);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCrop;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }
}
