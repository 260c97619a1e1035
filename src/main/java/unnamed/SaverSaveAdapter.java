/*
 * Adapts a Compose Saver into a two-argument function that saves a MutableState. kind 0 saves
 * through RememberSaveableKt.c and every other value through SavedStateHandleSaverKt.c.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

public final class SaverSaveAdapter implements ComposableFunction {
    public final Saver saver;
    public final int kind;
    public SaverSaveAdapter(Saver saver, int kind) {
        this.kind = kind;
        this.saver = saver;
    }
    @Override
    public final Object invoke(Object save, Object value){
        // Both arguments are cast without checks, so callers must pass a SaverScope and a
        // MutableState or a ClassCastException follows.
        switch (kind){
            case 0:return RememberSaveableKt.c(saver,(SaverScope)save,(MutableState) value);
            default:return SavedStateHandleSaverKt.c(saver,(SaverScope)save,(MutableState) value);
        }
    }

}
