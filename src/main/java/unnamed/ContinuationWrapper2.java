/*
 * Resumption frame for AccountServicesHelper.fetchAppInfo: invokeSuspend stores the result, sets
 * the top bit of getPackageAdditionCount and calls fetchAppInfo again with a null first argument
 * and this frame.
 */
package unnamed;

public final class ContinuationWrapper2 extends hy {
    public AccountServicesHelper continuationParent;
    public String packageName;
    public Object getProcessName;
    public int getPackageAdditionCount;
    public final AccountServicesHelper delegate;

    public ContinuationWrapper2(AccountServicesHelper delegate, hy c) {
        super(c);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.getProcessName = obj;
        this.getPackageAdditionCount |= Integer.MIN_VALUE;
        return this.delegate.fetchAppInfo(null, this);
    }
}
