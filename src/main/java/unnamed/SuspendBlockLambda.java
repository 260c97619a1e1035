/*
 * Suspend lambda of arity two that runs a stored no-argument block and returns Unit. invoke builds
 * a fresh copy through create, bound to the given continuation, and runs its invokeSuspend at
 * once. invokeSuspend first rethrows a failed result, then calls the block. Both variants behave
 * the same.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SuspendBlockLambda extends SuspendLambdaBase implements ComposableFunction {
    public final int variant;
    public final Function0 block;

    public SuspendBlockLambda(Function0 function0, ContinuationCallback continuationCallback, int i) {
        // The 2 passed up is the lambda's arity, matching invoke's scope and continuation
        // arguments.
        super(2, continuationCallback);
        this.variant = i;
        this.block = function0;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        int i = this.variant;
        Function0 function0 = this.block;
        switch (i) {
            case 0:
                return new SuspendBlockLambda(function0, continuationCallback, 0);
            default:
                return new SuspendBlockLambda(function0, continuationCallback, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        LaunchScope scope = (LaunchScope) obj;
        ContinuationCallback continuation = (ContinuationCallback) obj2;
        switch (i) {
            case 0:
                ((SuspendBlockLambda) create(scope, continuation)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((SuspendBlockLambda) create(scope, continuation)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        Function0 function0 = this.block;
        switch (i) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                function0.invoke();
                return unitValue;
            default:
                ResultUtils.throwOnFailure(obj);
                function0.invoke();
                return unitValue;
        }
    }
}
