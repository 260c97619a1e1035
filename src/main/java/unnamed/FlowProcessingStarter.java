/*
 * Continuation that ignores the value it is resumed with and starts the body's flowProcessing
 * function. It wraps that function in a DispatchFunction. It builds an ft0 when body.c equals
 * CoroutineDefaults.a, or a gt0 carrying body.c otherwise. The result of ContinuationHelper.l on
 * that object is then passed on together with UnitValue.a.
 */
package unnamed;

public final class FlowProcessingStarter implements ContinuationCallback {
    public final CoroutineScopeOwner context;
    public final ChannelSender body;

    public FlowProcessingStarter(CoroutineScopeOwner context, ChannelSender body) {
        this.context = context;
        this.body = body;
    }

    @Override
    public final CoroutineScopeOwner getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        ChannelSender body;
        DispatchFunction dispatch = new DispatchFunction(1, body = this.body, ChannelSender.class, "flowProcessing", "flowProcessing(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5);
        try {
            AlipayLog.q(ContinuationHelper.l(body.c == CoroutineDefaults.a ? new ft0(body, dispatch) : new gt0(body, body.c, dispatch)), UnitValue.a);
        } catch (Throwable th) {
            ExceptionHandler.m(body, th);
            throw null;
        }
    }
}
