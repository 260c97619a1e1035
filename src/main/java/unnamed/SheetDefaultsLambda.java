/*
 * A zero-argument function that computes a float from a Density and a stored float through one of
 * two SheetDefaultsKt helpers, chosen by kind, and returns it boxed.
 */
package unnamed;

import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class SheetDefaultsLambda implements Function0 {
    public final float value;
    public final Density density;
    public final int kind;

    public SheetDefaultsLambda(Density density, float f, int i) {
        this.kind = i;
        this.density = density;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        // kind 0 calls a; every other value calls e, so an unexpected kind silently takes the e
        // path.
        switch (this.kind) {
            case 0:
                return Float.valueOf(SheetDefaultsKt.a(this.density, this.value));
            default:
                return Float.valueOf(SheetDefaultsKt.e(this.density, this.value));
        }
    }
}
