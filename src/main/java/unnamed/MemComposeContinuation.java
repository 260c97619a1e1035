/*
 * Suspension frame for MemComposeViewModel.loadProducts that holds the view model, a flag, the
 * latest resumed result and the label saved across suspension points.
 */
package unnamed;

import com.ralbenex.accountservices.logic.viewmodel.MemComposeViewModel;

public final class MemComposeContinuation extends ContinuationFrame {
    public boolean flag;
    public Object result;
    public int label;
    public final MemComposeViewModel viewModel;

    public MemComposeContinuation(MemComposeViewModel memComposeViewModel, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.viewModel = memComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of label, then re-enters loadProducts with
        // this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadProducts(null, false, this);
    }
}
