/*
 * Base for suspend lambdas of two arguments that always report arity 2 and describe themselves as
 * lambdas until a completion is attached.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda2 extends ContinuationImpl implements FunctionBase {
    private final int arity;

    public SuspendLambda2(Continuation completion) {
        super(completion);
        this.arity = 2;
    }

    @Override
    public int getArity() {
        return 2;
    }

    @Override
    public String toString() {
        // Once a completion exists, the inherited text is used instead.
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
