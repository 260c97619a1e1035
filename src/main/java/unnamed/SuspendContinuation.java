/*
 * Continuation for a suspended fetchMembers call on the held AccountApiRepository. invokeSuspend
 * stores the resumed value in result, sets the sign bit of label, and calls fetchMembers again
 * with itself. The COROUTINE_SUSPENDED marker is returned as it is; any other result is wrapped in
 * ResultWrapper.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public final AccountApiRepository objectArray;

    public SuspendContinuation(AccountApiRepository accountApiRepository, ContinuationBase continuation) {
        super(continuation);
        this.objectArray = accountApiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object switchingState = this.objectArray.fetchMembers(this);
        if (switchingState == CoroutineState.COROUTINE_SUSPENDED) {
            return switchingState;
        }
        return new ResultWrapper(switchingState);
    }
}
