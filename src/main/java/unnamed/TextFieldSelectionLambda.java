/*
 * Captures a TextFieldSelectionState and an int so a composable can be run again later with a
 * fresh Composer and changed-flags value. invoke casts its two arguments and calls
 * BasicTextFieldKt.f for kind 0 or BasicTextFieldKt.d for any other kind. The stored values are
 * passed through unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

public final class TextFieldSelectionLambda implements ComposableFunction {
    public final int kind;
    public final TextFieldSelectionState selectionState;
    public final int flags;

    public TextFieldSelectionLambda(TextFieldSelectionState selectionState, int flags, int kind) {
        this.kind = kind;
        this.selectionState = selectionState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        Composer composer = (Composer) composerValue;
        // A null or non-Integer changedValue fails here, before either branch runs.
        int intValue = (Integer) changedValue;
        switch (kind) {
            case 0:
                return BasicTextFieldKt.f(this.selectionState, this.flags, composer, intValue);
            default:
                return BasicTextFieldKt.d(this.selectionState, this.flags, composer, intValue);
        }
    }
}
