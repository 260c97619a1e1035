/*
 * Adapts two Compose text context menu providers to the two-argument ComposableFunction shape.
 * Type 0 calls the DefaultTextContextMenuDropdownProvider function, and any other type calls the
 * PlatformDefaultTextContextMenuProviders function, both with the same stored modifier and
 * content.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierContentProvider implements ComposableFunction {
    // Selects which provider is invoked.
    public final int type;
    public final Modifier modifier;
    public final ComposableFunction content;
    /**
     * A fixed int captured at construction and passed unchanged next to the per-call int.
     */
    public final int changed;

    public ModifierContentProvider(Modifier modifier, ComposableFunction composableFunction, int i, int type) {
        this.type = type;
        this.modifier = modifier;
        this.content = composableFunction;
        this.changed = i;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer and the first a Composer; other types throw
        // ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        switch (this.type) {
            case 0:
                return DefaultTextContextMenuDropdownProvider_androidKt.i(this.modifier, this.content, this.changed, composer, intValue);
            default:
                return PlatformDefaultTextContextMenuProviders_androidKt.a(this.modifier, this.content, this.changed, composer, intValue);
        }
    }
}
