/*
 * A concrete FlagHolder that passes its two booleans and its int unchanged to the superclass.
 */
package unnamed;

public final class FlagsWithInt extends FlagHolder {
   public FlagsWithInt(boolean first, boolean second, int value) {
      super(first, second, value);
   }
}
