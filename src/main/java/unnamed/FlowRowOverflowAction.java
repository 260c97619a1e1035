/*
 * Wraps one of two Integer-returning reads on a FlowRowOverflowScopeImpl as a Function0. Type 0
 * boxes the result of static b and any other type boxes the result of static a.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class FlowRowOverflowAction implements Function0 {
    public final int type;
    public final FlowRowOverflowScopeImpl scope;

    /**
     * type is fixed at construction, so each instance always calls the same helper.
     */
    public FlowRowOverflowAction(FlowRowOverflowScopeImpl flowRowOverflowScopeImpl, int i) {
        this.type = i;
        this.scope = flowRowOverflowScopeImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        FlowRowOverflowScopeImpl flowRowOverflowScopeImpl = this.scope;
        switch (i) {
            case 0:
                return Integer.valueOf(FlowRowOverflowScopeImpl.b(flowRowOverflowScopeImpl));
            default:
                return Integer.valueOf(FlowRowOverflowScopeImpl.a(flowRowOverflowScopeImpl));
        }
    }
}
