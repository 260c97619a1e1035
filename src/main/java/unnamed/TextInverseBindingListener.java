/*
 * Carries edits from three text inputs of a data-binding layout back into its view model. onChange
 * reads the current text of the input that type selects and stores it with set on the matching
 * field. Type 0 maps firstInput to firstValue, type 1 maps secondInput to secondValue, and any
 * other type maps thirdInput to thirdValue.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralbenex.accountservices.ui.databinding.BgasFragmentFirstForgetPdBindingImpl;

public final class TextInverseBindingListener implements InverseBindingListener {
    public final int type;
    public final BgasFragmentFirstForgetPdBindingImpl binding;

    public TextInverseBindingListener(BgasFragmentFirstForgetPdBindingImpl bgasFragmentFirstForgetPdBindingImpl, int i) {
        this.type = i;
        this.binding = bgasFragmentFirstForgetPdBindingImpl;
    }

    @Override // androidx.databinding.InverseBindingListener
    public final void onChange() {
        int i = this.type;
        BgasFragmentFirstForgetPdBindingImpl bgasFragmentFirstForgetPdBindingImpl = this.binding;
        switch (i) {
            case 0:
                // The text is read fresh from the input view on every change.
                String textString = TextViewBindingAdapter.getTextString(bgasFragmentFirstForgetPdBindingImpl.firstInput);
                FormFieldState formFieldState = bgasFragmentFirstForgetPdBindingImpl.viewModel;
                // The view model is looked up at change time rather than captured. Edits made
                // while no view model is bound are dropped, not queued.
                if (formFieldState != null) {
                    formFieldState.firstValue.set(textString);
                    return;
                }
                return;
            case 1:
                String textString2 = TextViewBindingAdapter.getTextString(bgasFragmentFirstForgetPdBindingImpl.secondInput);
                FormFieldState formFieldState2 = bgasFragmentFirstForgetPdBindingImpl.viewModel;
                if (formFieldState2 != null) {
                    formFieldState2.secondValue.set(textString2);
                    return;
                }
                return;
            default:
                String textString3 = TextViewBindingAdapter.getTextString(bgasFragmentFirstForgetPdBindingImpl.thirdInput);
                FormFieldState formFieldState3 = bgasFragmentFirstForgetPdBindingImpl.viewModel;
                if (formFieldState3 != null) {
                    formFieldState3.thirdValue.set(textString3);
                    return;
                }
                return;
        }
    }
}
