/*
 * Adapts a wrapped saver function to the saveable runtime, sending it through the list helper for
 * case 0 and the map helper otherwise.
 */
package unnamed;

import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

public final class SaverLambda implements ComposableFunction {
    public final ComposableFunction saver;
    public final int caseIndex;

    public SaverLambda(int caseIndex, ComposableFunction saver) {
        this.caseIndex = caseIndex;
        this.saver = saver;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (caseIndex) {
            case 0:
                // The wrapped saver, the scope and the value being saved are passed straight
                // through to the helper.
                return ListSaverKt.a(saver, (SaverScope) arg1, arg2);
            default:
                return MapSaverKt.b(saver, (SaverScope) arg1, arg2);
        }
    }
}
