/*
 * A one-argument semantics function that receives a SemanticsPropertyReceiver and hands it, along
 * with a stored label and action, to a bottom sheet or navigation drawer helper.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;

public final class SemanticsLambda2 implements UnaryFunction {
    public final String label;
    public final Function0 action;
    public final int kind;

    public SemanticsLambda2(String str, Function0 function0, int i) {
        this.kind = i;
        this.label = str;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 calls ModalBottomSheetKt.m and any other value calls NavigationDrawerKt.m; obj
        // must be a SemanticsPropertyReceiver or the cast throws.
        switch (this.kind) {
            case 0:
                return ModalBottomSheetKt.m(this.label, this.action, (SemanticsPropertyReceiver) obj);
            default:
                return NavigationDrawerKt.m(this.label, this.action, (SemanticsPropertyReceiver) obj);
        }
    }
}
