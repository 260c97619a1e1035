/*
 * Base for suspend lambdas of two arguments that always report arity 2 and describe themselves as
 * lambdas until a completion is attached.
 */
package unnamed;

public abstract class SuspendLambda2 extends BaseContinuation implements ArityFunction {
    private final int arity;

    public SuspendLambda2(ContinuationCallback completion) {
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
            return KotlinReflection.renderer.renderLambdaToString(this);
        }
        return super.toString();
    }
}
