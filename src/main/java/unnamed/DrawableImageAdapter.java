/*
 * Adapts a Drawable to RenderableImage. Drawing and dimensions come straight from the drawable
 * through DrawableSizes, shareable is always false, and equality follows the wrapped drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImageAdapter implements RenderableImage {
    public final Drawable drawable;

    public DrawableImageAdapter(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override // unnamed.RenderableImage
    public final boolean isShareable() {
        return false;
    }

    @Override // unnamed.RenderableImage
    public final void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override // unnamed.RenderableImage
    public final int getHeight() {
        return DrawableSizes.heightOf(this.drawable);
    }

    @Override // unnamed.RenderableImage
    public final long getSize() {
        Drawable drawable = this.drawable;
        // Estimates bytes as width times 4 times height in long arithmetic; a 100 by 50 drawable
        // gives 20000. A negative dimension makes the product negative, and that is clamped to 0.
        long size = DrawableSizes.widthOf(drawable) * 4L * DrawableSizes.heightOf(drawable);
        return size >= 0 ? size : 0L;
    }

    @Override // unnamed.RenderableImage
    public final int getWidth() {
        return DrawableSizes.widthOf(this.drawable);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DrawableImageAdapter) {
            return CommonUtils.areEqual(this.drawable, ((DrawableImageAdapter) other).drawable);
        }
        return false;
    }

    public final int hashCode() {
        // The constant false term matches the shareable=false reported by isShareable and
        // toString.
        return Boolean.hashCode(false) + (this.drawable.hashCode() * 31);
    }

    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
    }
}
