/*
 * Adapts a stored composable content and a stored changed value into a two-argument composable
 * call, forwarding to one of five Compose library functions chosen by kind. invoke receives the
 * Composer and the caller's changed flags as boxed objects and unboxes them. It then passes them
 * after the stored content and changed value.
 */
package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.tooling.InspectableKt;

public final class ComposeLambda implements ComposableFunction {
    public final int kind;
    public final ComposableFunction content;
    /**
     * Fixed at construction and kept apart from the per-call flags; the target function receives
     * both.
     */
    public final int changed;

    public ComposeLambda(int changed, int kind, ComposableFunction content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // A null or non-Integer flags argument fails here.
        int changedFlags = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                return BasicSecureTextFieldKt.d(this.content, this.changed, composer, changedFlags);
            case 1:
                return DefaultTextContextMenuDropdownProvider_androidKt.h(this.content, this.changed, composer, changedFlags);
            case 2:
                return EffectsKt.a(this.content, this.changed, composer, changedFlags);
            case 3:
                return InspectableKt.a(this.content, this.changed, composer, changedFlags);
            // Any kind other than 0 to 3 goes to SelectionContainerKt.j.
            default:
                return SelectionContainerKt.j(this.content, this.changed, composer, changedFlags);
        }
    }
}
