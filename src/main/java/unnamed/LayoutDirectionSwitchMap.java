/*
 * Builds a table from LayoutDirection ordinals to case numbers, Ltr to 1 and Rtl to 2, for switch
 * statements to branch on.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;
    
    static {
        final int[] ordinals = new int[LayoutDirection.values().length];
        // Each entry is set in its own try, so a missing enum constant only leaves its slot at 0
        // and class initialization still succeeds.
        try {
            ordinals[LayoutDirection.Ltr.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            ordinals[LayoutDirection.Rtl.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = ordinals;
    }
}
