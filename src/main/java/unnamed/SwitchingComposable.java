/*
 * Adapts a two-argument composable call, where the class id picks between BackHandler_androidKt.a
 * and PredictiveBackHandlerKt.b. Both receive the captured flag, function and two ints, followed
 * by invoke's Composer and its argument unboxed from an Integer.
 */
package unnamed;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;

public final class SwitchingComposable implements ComposableFunction {
    public final int $r8$classId;
    public final boolean f$0;
    public final ComposableFunction f$1;
    public final int f$2;
    public final int f$3;

    public SwitchingComposable(boolean z, ComposableFunction composableFunction, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = z;
        this.f$1 = composableFunction;
        this.f$2 = i;
        this.f$3 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The class id selects which back handler is invoked
        switch (this.$r8$classId) {
            case 0:
                return BackHandler_androidKt.a(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
            // Every class id other than 0 takes this predictive path.
            default:
                return PredictiveBackHandlerKt.b(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
