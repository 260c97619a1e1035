/*
 * Supplies a float on demand for the Material3 top app bar overrides. Kind 0 reads it through
 * DefaultSingleRowTopAppBarOverride from a single-row scope, and any other kind through
 * DefaultTwoRowsTopAppBarOverride from a two-row scope.
 */
package unnamed;

import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.FloatProducer;

public final class TopAppBarHeightProducer implements FloatProducer{

   public TopAppBarHeightProducer(Object obj, int i) {
      this.kind = i;
      this.source = obj;
   }

   @Override
   public final float invoke() {
      Object obj = source;
      // source must be the scope type that kind expects, or the cast throws.
      switch (kind) {

         case 0:
            return DefaultSingleRowTopAppBarOverride.f((SingleRowTopAppBarOverrideScope) obj);
         default:
            return DefaultTwoRowsTopAppBarOverride.h((TwoRowsTopAppBarOverrideScope) obj);

      }
   }

   public final int kind;
   public final Object source;
}
