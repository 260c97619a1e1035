/*
 * Adapts a Glide bitmap transformation to drawable resources. The drawable is converted to a
 * bitmap from Glide's bitmap pool, the wrapped transformation runs on that bitmap, and the output
 * is wrapped back as a drawable resource. Equality, hashing and the cache-key digest come only
 * from the wrapped transformation, so isRequired does not affect them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class w80 implements jn2 {
    public final jn2 wrapped;
    public final boolean isRequired;

    public w80(jn2 transformation, boolean z) {
        this.wrapped = transformation;
        this.isRequired = z;
    }

    @Override
    public final t22 a(Context context, t22 resource, int width, int height) {
        oi bitmapPool = com.bumptech.glide.a.a(context).a;
        Drawable drawable = (Drawable) resource.get();
        BitmapWrapperResource converted = DrawableBitmapConverter.convert(bitmapPool, drawable, width, height);
        // When conversion fails, a non-required instance returns the input unchanged, while a
        // required one reports through Logger2.failFor and returns null.
        if (converted == null) {
            if (!this.isRequired) {
                return resource;
            }
            Logger2.failFor(drawable, "Unable to convert ", " to a Bitmap");
            return null;
        }
        t22 transformed = this.wrapped.a(context, converted, width, height);
        // A result equal to the converted bitmap means nothing changed: that temporary resource is
        // recycled and the original drawable resource is returned.
        if (transformed.equals(converted)) {
            transformed.recycle();
            return resource;
        }
        Resources resources = context.getResources();
        return new BitmapWrapperResource(resources, transformed);
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        this.wrapped.b(messageDigest);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof w80) {
            return this.wrapped.equals(((w80) object).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
