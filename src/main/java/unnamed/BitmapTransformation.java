/*
 * Runs a subclass's transformBitmap on a bitmap resource as the jn2 transform call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements jn2 {
    public abstract Bitmap transformBitmap(oi bitmapPool, Bitmap bitmap, int i, int i2);

    @Override
    public final ResourceHandle a(Context context, ResourceHandle resource, int i, int i2) {
        if (!ImageUtil.isValidSize(i, i2)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + i + " or height: " + i2 + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        oi bitmapPool = com.bumptech.glide.a.a(context).a;
        Bitmap bitmap = (Bitmap) resource.get();
        // Integer.MIN_VALUE, the size the error message calls Target.SIZE_ORIGINAL, is replaced by
        // the bitmap's own width or height.
        Bitmap bitmap2 = transformBitmap(bitmapPool, bitmap, i == Integer.MIN_VALUE ? bitmap.getWidth() : i, i2 == Integer.MIN_VALUE ? bitmap.getHeight() : i2);
        // When transformBitmap returns a bitmap equal to its input, the original resource is
        // returned instead of a new handle from PooledBitmaps.wrap.
        return !bitmap.equals(bitmap2) ? PooledBitmaps.wrap(bitmapPool, bitmap2) : resource;
    }
}
