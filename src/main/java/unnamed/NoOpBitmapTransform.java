/*
 * Bitmap transform that does nothing, built on SingletonHolder with an int value.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoOpBitmapTransform extends SingletonHolder {
   // Leaves the bitmap unchanged
   @Override
   public final void transform(Bitmap bitmap) {
   }

   public NoOpBitmapTransform(int value) {
      super(value);
   }
}
