/*
 * A value consumer that casts its argument to a List and empties it.
 */
package unnamed;

import java.util.List;

public final class ListClearer implements ValueConsumer {
   @Override
   public final void consume(Object list) {
      ((List)list).clear();
   }
}
