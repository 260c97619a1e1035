/*
 * Turns a Saver into a one-argument function over a MutableState, using kind to choose between the
 * rememberSaveable helper and the SavedStateHandle saver helper.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

public final class SaverRememberFunction implements Function1{
    public SaverRememberFunction(Saver saver , int i) {

        this.kind = i;

        this.saver = saver;


    }

    @Override
    public final Object invoke(Object value) {
        // kind 0 uses RememberSaveableKt and every other value falls through to
        // SavedStateHandleSaverKt; an argument that is not a MutableState throws
        // ClassCastException.
        switch(this.kind) {
            case 0: {

                MutableState state = (MutableState) value;
                return RememberSaveableKt.a((Saver) this.saver, state);
            }

            default: {

                MutableState state = (MutableState) value;
                return SavedStateHandleSaverKt.b((Saver) this.saver, state);
            }

        }
    }

    public final int kind;
    public final Saver saver;
}
