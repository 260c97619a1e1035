/*
 * Keeps the arguments of a lifecycle-effect composable call so it can be invoked again later, when
 * only a composer and a changed-flags value are supplied. All captured values are passed through
 * unchanged, and the instance's case picks which `LifecycleEffectKt` entry receives them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

public final class LifecycleEffectLambda implements ComposableFunction
{
    public final LifecycleOwner owner;
    public final int changedFlags;
    public final EffectBlock content;
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final int stateFlags;
    public final int caseIndex;

    public LifecycleEffectLambda(final Object valueA, final Object valueB, final Object valueC, final LifecycleOwner owner, final EffectBlock content, final int stateFlags, final int changedFlags, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.owner = owner;
        this.content = content;
        this.stateFlags = stateFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.caseIndex) {
            default: {
                // Every index other than 0 goes to `k`. The second argument must be a boxed
                // `Integer`, because the cast unboxes it to `int`.
                return LifecycleEffectKt.k(this.valueA, this.valueB, this.valueC, this.owner, this.content, this.stateFlags, this.changedFlags, (Composer)o, (int)o2);
            }
            case 0: {
                // Case 0 passes the same captured values to `d` instead.
                return LifecycleEffectKt.d(this.valueA, this.valueB, this.valueC, this.owner, this.content, this.stateFlags, this.changedFlags, (Composer)o, (int)o2);
            }
        }
    }
}
