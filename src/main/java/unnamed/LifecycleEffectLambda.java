/*
 * Keeps the arguments of a lifecycle-effect composable call so it can be invoked again later, when
 * only a composer and a changed-flags value are supplied. All captured values are passed through
 * unchanged, and the instance's case picks which `LifecycleEffectKt` entry receives them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda implements Function2
{
    public final LifecycleOwner owner;
    public final int changedFlags;
    public final Function1 content;
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final int stateFlags;
    public final int caseIndex;

    public LifecycleEffectLambda(final Object valueA, final Object valueB, final Object valueC, final LifecycleOwner owner, final Function1 content, final int stateFlags, final int changedFlags, final int caseIndex) {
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
                // Every index other than 0 recomposes LifecycleResumeEffect (the library's recompose
                // lambdas take the flags captured here, not the second argument).
                LifecycleEffectKt.LifecycleResumeEffect(this.valueA, this.valueB, this.valueC, this.owner, this.content, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.stateFlags | 1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                // Case 0 recomposes LifecycleStartEffect with the same captured values instead.
                LifecycleEffectKt.LifecycleStartEffect(this.valueA, this.valueB, this.valueC, this.owner, this.content, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.stateFlags | 1), this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
