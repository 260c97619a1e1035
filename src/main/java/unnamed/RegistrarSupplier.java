/*
 * A no-argument function that reads a long from the selection registrar through one of two
 * BasicTextKt functions: f for kind 0, r for any other value. Because invoke returns Object, the
 * long comes back boxed as a Long.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class RegistrarSupplier implements Function0 {
    public final int kind;
    public final SelectionRegistrar registrar;

    public RegistrarSupplier(SelectionRegistrar registrar, int kind) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SelectionRegistrar registrar = this.registrar;
        long value;
        switch (kind) {
            case 0:
                value = BasicTextKt.f(registrar);
                break;
            default:
                value = BasicTextKt.r(registrar);
                break;
        }
        return value;
    }
}
