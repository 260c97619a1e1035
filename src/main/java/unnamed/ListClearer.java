/*
 * A value consumer that casts its argument to a List and empties it.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.List;

public final class ListClearer implements FactoryPools.Resetter {
   @Override
   public final void reset(Object list) {
      ((List)list).clear();
   }
}
