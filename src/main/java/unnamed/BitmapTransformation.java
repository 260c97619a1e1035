/*
 * Runs a subclass's transformBitmap on a bitmap resource as the Glide Transformation transform call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransformation implements Transformation {
    public abstract Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2);

    @Override
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        if (!Util.isValidDimensions(i, i2)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + i + " or height: " + i2 + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap bitmap = (Bitmap) resource.get();
        // Integer.MIN_VALUE, the size the error message calls Target.SIZE_ORIGINAL, is replaced by
        // the bitmap's own width or height.
        Bitmap bitmap2 = transformBitmap(bitmapPool, bitmap, i == Integer.MIN_VALUE ? bitmap.getWidth() : i, i2 == Integer.MIN_VALUE ? bitmap.getHeight() : i2);
        // When transformBitmap returns a bitmap equal to its input, the original resource is
        // returned instead of a new handle from BitmapResource.obtain.
        return !bitmap.equals(bitmap2) ? BitmapResource.obtain(bitmap2, bitmapPool) : resource;
    }
}
