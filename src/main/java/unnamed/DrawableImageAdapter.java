/*
 * Adapts a Drawable to coil's Image. Drawing and dimensions come straight from the drawable
 * through coil's drawable width and height, shareable is always false, and equality follows the wrapped drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import coil3.Image;
import coil3.util.Utils_androidKt;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableImageAdapter implements Image {
    public final Drawable drawable;

    public DrawableImageAdapter(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override // coil3.Image
    public final boolean getShareable() {
        return false;
    }

    @Override // coil3.Image
    public final void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override // coil3.Image
    public final int getHeight() {
        return Utils_androidKt.getHeight(this.drawable);
    }

    @Override // coil3.Image
    public final long getSize() {
        Drawable drawable = this.drawable;
        // Estimates bytes as width times 4 times height in long arithmetic; a 100 by 50 drawable
        // gives 20000. A negative dimension makes the product negative, and that is clamped to 0.
        long size = Utils_androidKt.getWidth(drawable) * 4L * Utils_androidKt.getHeight(drawable);
        return size >= 0 ? size : 0L;
    }

    @Override // coil3.Image
    public final int getWidth() {
        return Utils_androidKt.getWidth(this.drawable);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DrawableImageAdapter) {
            return Intrinsics.areEqual(this.drawable, ((DrawableImageAdapter) other).drawable);
        }
        return false;
    }

    public final int hashCode() {
        // The constant false term matches the shareable=false reported by getShareable and
        // toString.
        return Boolean.hashCode(false) + (this.drawable.hashCode() * 31);
    }

    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
    }
}
