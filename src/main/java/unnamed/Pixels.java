/*
 * Positive pixel size as a value type, equal and hashed by px alone.
 */
package unnamed;

import coil3.size.Dimension;

public final class Pixels implements Dimension {
   public final int px;

   public Pixels(int px) {
      this.px = px;
   }

   /**
    * Only values above 0 pass; 0 or less goes to ErrorThrower.fail. The constructor does not call
    * this, so callers must check first.
    */
   public static void validatePx(int px) {
      if (px > 0) {
         return;
      }

      ErrorThrower.fail("px must be > 0.");
   }

   @Override
   public final String toString() {
      return "Pixels(px=" + this.px + ")";
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.px);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof unnamed.Pixels) { // not coil's Dimension.Pixels
         if (this.px == ((unnamed.Pixels)other).px) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }
}
