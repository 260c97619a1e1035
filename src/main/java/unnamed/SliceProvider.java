/*
 * A Sequence that hands out further Sequence objects by integer index through slice or range.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface SliceProvider extends Sequence {
   Sequence slice(int index);

   Sequence range(int index);
}
