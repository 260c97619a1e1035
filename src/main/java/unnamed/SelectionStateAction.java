/*
 * Packs nine no-argument actions on one TextFieldSelectionState into a single Function0, with type
 * choosing which static helper invoke calls. Cases 0 and 6 box a boolean result and the others
 * return the helper's value unchanged. Any type outside 0 to 7 falls to the default branch.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionStateAction implements Function0 {
    public final int type;
    public final TextFieldSelectionState state;

    /**
     * Note the argument order: state first, then type. type never changes afterwards, so each
     * instance always runs the same branch.
     */
    public SelectionStateAction(TextFieldSelectionState textFieldSelectionState, int i) {
        this.type = i;
        this.state = textFieldSelectionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        TextFieldSelectionState textFieldSelectionState = this.state;
        // Cases 0 to 2 use BasicTextFieldKt, cases 3 to 5 use TextFieldSelectionState, and 6
        // onward use TextFieldSelectionState_androidKt.
        switch (i) {
            case 0:
                return Boolean.valueOf(BasicTextFieldKt.b(textFieldSelectionState));
            case 1:
                return BasicTextFieldKt.l(textFieldSelectionState);
            case 2:
                return BasicTextFieldKt.n(textFieldSelectionState);
            case 3:
                return TextFieldSelectionState.f(textFieldSelectionState);
            case 4:
                return TextFieldSelectionState.j(textFieldSelectionState);
            case 5:
                return TextFieldSelectionState.c(textFieldSelectionState);
            case 6:
                return Boolean.valueOf(TextFieldSelectionState_androidKt.a(textFieldSelectionState));
            case 7:
                return TextFieldSelectionState_androidKt.c(textFieldSelectionState);
            default:
                return TextFieldSelectionState_androidKt.e(textFieldSelectionState);
        }
    }
}
