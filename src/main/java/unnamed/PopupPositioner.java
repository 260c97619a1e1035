/*
 * Works out a popup position from the anchor and menu bounds and passes the held state along. Kind
 * 0 uses the standard menu calculation; any other kind uses the exposed dropdown box's.
 */
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntRect;

public final class PopupPositioner implements ComposableFunction {
    public final int kind;
    public final MutableState state;

    public PopupPositioner(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be IntRect values, anchor first and menu second.
        int i = this.kind;
        IntRect anchorBounds = (IntRect) obj;
        IntRect menuBounds = (IntRect) obj2;
        MutableState state = this.state;
        switch (i) {
            case 0:
                return AndroidMenu_androidKt.e(state, anchorBounds, menuBounds);
            default:
                return ExposedDropdownMenuBoxScope.e(state, anchorBounds, menuBounds);
        }
    }
}
