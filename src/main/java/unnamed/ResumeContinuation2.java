/*
 * Continuation that stores the resumed value, sets the sign bit of label, and re-enters
 * owner.fetchResult with itself to continue.
 */
package unnamed;

public final class ResumeContinuation2 extends hy {
    public final MultiHandler owner;
    public Object result;
    public int label;
    public ResumeContinuation2(MultiHandler owner, hy completion){
        super(completion);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result=o;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchResult(0,this);
    }
}
