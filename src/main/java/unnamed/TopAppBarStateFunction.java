/*
 * Adapts one of two AppBarKt functions over a captured TopAppBarState into a one-argument
 * function, with kind choosing which.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.unit.IntSize;

public final class TopAppBarStateFunction implements Function1 {
    public final int kind;
    public final TopAppBarState state;


    public TopAppBarStateFunction(TopAppBarState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object remaining) {
        TopAppBarState state = this.state;
        // Kind 0 casts the argument to IntSize and every other kind casts it to AnimationScope, so
        // a mismatched argument throws ClassCastException.
        switch(this.kind) {
            case 0:
                return AppBarKt.u(state, (IntSize) remaining);
            default:
                return AppBarKt.f(state, (AnimationScope) remaining);
        }
    }
}
