/*
 * Binds one anchored draggable state to a selector so the pair can be passed on as a Function0.
 * Each invoke calls the static accessor that the kind picks, passing it that state, and returns
 * the result.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableGetter implements Function0 {
    public final int kind;
    public final AnchoredDraggableState state;

    public AnchoredDraggableGetter(AnchoredDraggableState anchoredDraggableState, int i) {
        this.kind = i;
        this.state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AnchoredDraggableState anchoredDraggableState = this.state;
        switch (i) {
            case 0:
                return AnchoredDraggableState.a(anchoredDraggableState);
            case 1:
                return AnchoredDraggableState.f(anchoredDraggableState);
            // Kinds 0 and 1 have their own accessors; every other kind uses c.
            default:
                return AnchoredDraggableState.c(anchoredDraggableState);
        }
    }
}
