/*
 * Wraps a single-argument callback as a no-argument action whose behaviour is fixed by kind. Kinds
 * 1 to 12 call the callback with one fixed v91 constant and return UnitValue.a. Kinds 0 and 13 to
 * 16, and the default, hand the callback itself to a library helper and return that helper's
 * result.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.retain.RetainedEffectKt;

import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final wj0 callback;

    public ActionLambda(wj0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Returned by every branch that calls the callback directly, so callers get the same value
        // whatever constant was sent.
        UnitValue unitValue = UnitValue.a;
        wj0 callback = this.callback;
        switch (kind) {
            case 0:
                return ExposedDropdownMenuKt.f(callback);
            case 1:
                // Several kinds send the same constant: 2 and 8 both pass v91.f, 7 and 12 pass
                // v91.d, and 9 and 11 pass v91.c.
                callback.invoke(v91.a);
                return unitValue;
            case 2:
                callback.invoke(v91.f);
                return unitValue;
            case 3:
                callback.invoke(v91.g);
                return unitValue;
            case 4:
                callback.invoke(v91.h);
                return unitValue;
            case 5:
                callback.invoke(v91.e);
                return unitValue;
            case 6:
                callback.invoke(v91.i);
                return unitValue;
            case 7:
                callback.invoke(v91.d);
                return unitValue;
            case 8:
                callback.invoke(v91.f);
                return unitValue;
            case 9:
                callback.invoke(v91.c);
                return unitValue;
            case 10:
                callback.invoke(v91.b);
                return unitValue;
            case 11:
                callback.invoke(v91.c);
                return unitValue;
            case 12:
                callback.invoke(v91.d);
                return unitValue;
            case 13:
                return RetainedEffectKt.c(callback);
            case 14:
                return RetainedEffectKt.b(callback);
            case 15:
                return RetainedEffectKt.d(callback);
            case 16:
                return RetainedEffectKt.a(callback);
            // Every kind from 17 upward reaches the search bar helper.
            default:
                return SearchBarKt.A(callback);
        }
    }
}
