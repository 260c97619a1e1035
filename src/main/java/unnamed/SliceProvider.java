/*
 * A SliceBase that hands out further SliceBase objects by integer index through slice or range.
 */
package unnamed;

public interface SliceProvider extends SliceBase {
   SliceBase slice(int index);

   SliceBase range(int index);
}
