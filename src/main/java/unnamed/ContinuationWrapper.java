/*
 * Holds the state of a suspended sendVerificationCode call on the helper, kept across resumptions.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation {
    public Object result;
    public int label;
    public final UserApiHelper helper;

    public ContinuationWrapper(UserApiHelper helper, Continuation completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value, sets the top bit of label, and calls sendVerificationCode
        // again with nulls for the other arguments and this object as the last one.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.helper.sendVerificationCode(null, null, this);
    }
}
