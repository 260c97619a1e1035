/*
 * Picks one of thirty MaterialDynamicColors accessors by a fixed index and applies it to the
 * DynamicScheme passed to apply, so this one class can act as any of those functions. The result
 * is returned as an Object with no conversion.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeSelector implements Function {
   /**
    * Cases exist only for 0 to 28. Every other value, including 29, negative numbers and larger
    * numbers, falls to a1.
    */
   public final int index;

   public ColorSchemeSelector(int index) {
      this.index = index;
   }

   /**
    * Each case casts the argument to DynamicScheme, so any other input throws ClassCastException.
    * The index is read on every call and is never range-checked.
    */
   @Override
   public final Object apply(Object scheme) {
      switch (this.index) {
         case 0:
            // The case order follows no pattern in the accessor names, so the accessor for an
            // index can only be found by reading this switch.
            return MaterialDynamicColors.D((DynamicScheme) scheme);
         case 1:
            return MaterialDynamicColors.w1((DynamicScheme) scheme);
         case 2:
            return MaterialDynamicColors.f2((DynamicScheme) scheme);
         case 3:
            return MaterialDynamicColors.O1((DynamicScheme) scheme);
         case 4:
            return MaterialDynamicColors.c1((DynamicScheme) scheme);
         case 5:
            return MaterialDynamicColors.H0((DynamicScheme) scheme);
         case 6:
            return MaterialDynamicColors.j((DynamicScheme) scheme);
         case 7:
            return MaterialDynamicColors.r1((DynamicScheme) scheme);
         case 8:
            return MaterialDynamicColors.c2((DynamicScheme) scheme);
         case 9:
            return MaterialDynamicColors.u((DynamicScheme) scheme);
         case 10:
            return MaterialDynamicColors.Z((DynamicScheme) scheme);
         case 11:
            return MaterialDynamicColors.n0((DynamicScheme) scheme);
         case 12:
            return MaterialDynamicColors.F1((DynamicScheme) scheme);
         case 13:
            return MaterialDynamicColors.q1((DynamicScheme) scheme);
         case 14:
            return MaterialDynamicColors.V1((DynamicScheme) scheme);
         case 15:
            return MaterialDynamicColors.s((DynamicScheme) scheme);
         case 16:
            return MaterialDynamicColors.A1((DynamicScheme) scheme);
         case 17:
            return MaterialDynamicColors.b0((DynamicScheme) scheme);
         case 18:
            return MaterialDynamicColors.d2((DynamicScheme) scheme);
         case 19:
            return MaterialDynamicColors.d1((DynamicScheme) scheme);
         case 20:
            return MaterialDynamicColors.x0((DynamicScheme) scheme);
         case 21:
            return MaterialDynamicColors.E1((DynamicScheme) scheme);
         case 22:
            return MaterialDynamicColors.g((DynamicScheme) scheme);
         case 23:
            return MaterialDynamicColors.t1((DynamicScheme) scheme);
         case 24:
            return MaterialDynamicColors.L((DynamicScheme) scheme);
         case 25:
            return MaterialDynamicColors.d0((DynamicScheme) scheme);
         case 26:
            return MaterialDynamicColors.L0((DynamicScheme) scheme);
         case 27:
            return MaterialDynamicColors.M0((DynamicScheme) scheme);
         case 28:
            return MaterialDynamicColors.U((DynamicScheme) scheme);
         // For example, index 29 and index -1 both return a1 of the scheme.
         default:
            return MaterialDynamicColors.a1((DynamicScheme) scheme);
      }
   }
}
