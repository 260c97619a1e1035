/*
 * Queued task that resumes a coroutine continuation when run. Subclasses supply the delegate,
 * which run expects to be a DispatchedWrapper, and takeState; extractException and
 * getSuccessfulResult turn that state into a failure or a value. run installs the continuation's
 * thread context, resumes it, then restores the context. Errors that escape are sent to the
 * context's exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CoroutineDispatchTask extends QueuedTask {
    /**
     * Modes 1 and 2 are the only ones for which run checks the job before resuming.
     */
    public int resumeMode;

    public CoroutineDispatchTask(int i) {
        super(0L, false);
        this.resumeMode = i;
    }

    public abstract ContinuationCallback getDelegate();

    public void onCancelled(CancellationException cause) {
    }

    /**
     * Only an ExceptionalCompletion state counts as a failure. Any other object, null included,
     * yields null, so run treats it as success.
     */
    public Throwable extractException(Object obj) {
        ExceptionalCompletion completion;
        if (obj instanceof ExceptionalCompletion) {
            completion = (ExceptionalCompletion) obj;
        } else {
            completion = null;
        }
        if (completion != null) {
            return completion.cause;
        }
        return null;
    }

    public Object getSuccessfulResult(Object obj) {
        return obj;
    }

    public final void handleFatalException(Throwable th) {
        CoroutineFatalError error = new CoroutineFatalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        AnnotationConverter.handleException(getDelegate().getContext(), error);
    }

    public abstract Object takeState();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            if (false) {
                throw (DispatchException) null;
            }
            // A delegate of any other type throws ClassCastException here, and the outer catch
            // routes it to handleFatalException.
            DispatchedWrapper dispatched = (DispatchedWrapper) getDelegate();
            ContinuationCallback continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineScopeOwner context = continuation.getContext();
            Object oldValue = CoroutineSupport.updateThreadContext(context, countOrElement);
            MarkerSymbol noThreadElements = CoroutineSupport.noThreadElements;
            JobHandle job = null;
            ContextRestorer restorer;
            // When updateThreadContext returns the noThreadElements marker, no restorer is looked
            // up and the context is always restored.
            if (oldValue != noThreadElements) {
                restorer = UndispatchedSupport.findCompletion(continuation, context, oldValue);
            } else {
                restorer = null;
            }
            try {
                CoroutineScopeOwner resumeContext = continuation.getContext();
                Object state = takeState();
                Throwable exception = extractException(state);
                if (exception == null) {
                    int mode = this.resumeMode;
                    // Only cancellable resume modes look at the job
                    if (mode == 1 || mode == 2) {
                        job = (JobHandle) resumeContext.get(CoreRegistry.jobKey);
                    }
                }
                // An inactive job wins over the taken state. The continuation gets the job's
                // CancellationException, which onCancelled sees first.
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    onCancelled(cancellation);
                    continuation.resumeWith(ResultFactory.failure(cancellation));
                } else if (exception != null) {
                    continuation.resumeWith(new FailureResult(exception));
                } else {
                    continuation.resumeWith(getSuccessfulResult(state));
                }
            } catch (Throwable th) {
                // The context is restored before rethrowing, so a failed resume does not leave
                // this thread carrying the coroutine's context. A restorer can veto that by
                // returning false from clearThreadContext.
                if (restorer == null || restorer.clearThreadContext()) {
                    CoroutineSupport.restoreThreadContext(context, oldValue);
                }
                throw th;
            }
            if (restorer == null || restorer.clearThreadContext()) {
                CoroutineSupport.restoreThreadContext(context, oldValue);
                return;
            }
        } catch (DispatchException dispatchException) {
            AnnotationConverter.handleException(getDelegate().getContext(), dispatchException.wrapped);
        } catch (Throwable th) {
            handleFatalException(th);
        }
    }
}
