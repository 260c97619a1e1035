/*
 * Builds a table sized by IntEnums.values(3) that maps ordinal 0 to case number 1 and leaves every
 * other entry at 0.
 */
package unnamed;

public abstract class CodeSwitchMap {
    public static final int[] mapping;
    
    static {
        final int[] ordinals = new int[IntEnums.values(3).length];
        try {
            ordinals[0] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        mapping = ordinals;
    }
}
