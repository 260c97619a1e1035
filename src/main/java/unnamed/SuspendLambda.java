/*
 * Holds four unrelated coroutine bodies in one class, with kind choosing which runs: journal
 * maintenance under a lock, a refresh of a membership view controller, a comparison of a state
 * value against START, and zeroing a countdown display. invoke calls create to build a fresh
 * instance tied to the given completion, then runs invokeSuspend on it with Unit. create copies
 * kind and self, except for kind 2, which binds the value passed in. No body suspends, so each one
 * returns its result directly.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController;
import com.ralbenex.accountservices.logic.viewmodel.PurchaseViewModel;
import com.ralbenex.accountservices.ui.databinding.BgasActivityUninstallMenuBinding;
import com.ralbenex.accountservices.ui.mem.uninstall.UninstallMenuDiscountActivity;

import java.io.IOException;

public final class SuspendLambda extends SuspendLambdaBase implements ComposableFunction {
    public final int kind;
    /**
     * Receiver for the body. It is not final because kind 2 sets it after construction from the
     * value given to create.
     */
    public Object self;

    public SuspendLambda(int kind, Object self, ContinuationCallback completion) {
        super(2, completion);
        this.kind = kind;
        this.self = self;
    }

    /**
     * Used only for kind 2. self starts null and must be set before invokeSuspend runs.
     */
    public SuspendLambda(int arity, ContinuationCallback completion) {
        super(arity, completion);
        this.kind = 2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Kinds 0 and 2 return what invokeSuspend returns. Kind 1 and the default discard it and
        // return UnitValue.
        switch (kind) {
            case 0: {
                SuspendLambda copy = (SuspendLambda) create((CoroutineScope) p1, (ContinuationCallback) p2);
                return copy.invokeSuspend(UnitValue.INSTANCE);
            }
            case 1: {
                SuspendLambda copy = (SuspendLambda) create((CoroutineScope) p1, (ContinuationCallback) p2);
                copy.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 2: {
                SuspendLambda copy = (SuspendLambda) create((CoroutineScopeHolderOwner) p1, (ContinuationCallback) p2);
                return copy.invokeSuspend(UnitValue.INSTANCE);
            }
            default: {
                SuspendLambda copy = (SuspendLambda) create((CoroutineScope) p1, (ContinuationCallback) p2);
                copy.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object state) {
        switch (kind) {
            case 0: {
                // Rethrows a failure passed in as the resume value before any work is done.
                ResultUtils.throwOnFailure(state);
                ReadState writer = (ReadState) self;
                // All access to the writer's state happens under its lock. Nothing is done once
                // the writer is closed or before it is initialized.
                synchronized (writer.lock) {
                    if (!writer.initialized || writer.closed) {
                        return UnitValue.INSTANCE;
                    }
                    try {
                        // trim() does not declare IOException; this keeps the catch clause legal
                        if (false) {
                            throw (IOException) null;
                        }
                        writer.trim();
                    } catch (IOException e) {
                        writer.trimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        boolean needRebuild = false;
                        // A rebuild runs only after 2000 or more redundant operations have built
                        // up. Below that, only the trim is attempted.
                        if (writer.redundantOpCount >= 2000) {
                            needRebuild = true;
                        }
                        if (needRebuild) {
                            writer.rebuild();
                        }
                    } catch (IOException e) {
                        // A failed rebuild sets its flag and swaps the journal writer for a
                        // buffered writer over a DiscardSink.
                        writer.rebuildFailed = true;
                        DiscardSink sink = new DiscardSink();
                        writer.journalWriter = new BufferedSinkWrapper(sink);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(state);
                MemViewController controller = (MemViewController) self;
                // Sends an action to the account view model and passes the lazily created discount
                // holder to the host activity when one is attached. It then launches a coroutine
                // in the purchase view model's scope with the same holder value.
                LazyHolder holder = controller.lazyDiscountState;
                controller.accountViewModel.sendAction(new DependencyFactory(2));
                StateListener hostActivity = controller.hostActivity;
                if (hostActivity != null) {
                    hostActivity.onState((CoroutineScopeHolder) holder.getValue());
                }
                PurchaseViewModel purchaseViewModel = controller.purchaseViewModel;
                CoroutineScopeHolder expected = (CoroutineScopeHolder) holder.getValue();
                CoroutineScope scope = ViewModelKt.getViewModelScope(purchaseViewModel);
                CoroutineLauncher.launch(scope, null, null, new AccountFlowCoroutine(expected,
                        purchaseViewModel, null, 11), 3);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ResultUtils.throwOnFailure(state);
                // True for any state other than START. self is the value that was given to create.
                return (CoroutineScopeHolderOwner) self != CoroutineScopeHolderOwner.START;
            }
            default: {
                ResultUtils.throwOnFailure(state);
                // Resets the hour, minute and second fields of the countdown to 00.
                UninstallMenuDiscountActivity activity = (UninstallMenuDiscountActivity) self;
                ((BgasActivityUninstallMenuBinding) activity.getBinding()).countdownHour.setText("00");
                ((BgasActivityUninstallMenuBinding) activity.getBinding()).countdownMinute.setText("00");
                ((BgasActivityUninstallMenuBinding) activity.getBinding()).countdownSecond.setText("00");
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public ContinuationCallback create(Object value, ContinuationCallback completion) {
        switch (kind) {
            case 0:
                // Copies keep the same receiver. The value argument is ignored except by kind 2.
                return new SuspendLambda(0, (ReadState) self, completion);
            case 1:
                return new SuspendLambda(1, (MemViewController) self, completion);
            case 2: {
                SuspendLambda lambda = new SuspendLambda(2, completion);
                lambda.self = value;
                return lambda;
            }
            default:
                return new SuspendLambda(3, (UninstallMenuDiscountActivity) self, completion);
        }
    }
}
