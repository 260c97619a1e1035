/*
 * Carries edits from three text inputs of a data-binding layout back into its view model. onChange
 * reads the current text of the input that type selects and stores it with set on the matching
 * field. Type 0 maps etPhone to phone, type 1 maps etCode to code, and any
 * other type maps etPassword to password.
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
                String textString = TextViewBindingAdapter.getTextString(bgasFragmentFirstForgetPdBindingImpl.etPhone);
                FormFieldState formFieldState = bgasFragmentFirstForgetPdBindingImpl.getState();
                // The view model is looked up at change time rather than captured. Edits made
                // while no view model is bound are dropped, not queued.
                if (formFieldState != null) {
                    formFieldState.getPhone().set(textString);
                    return;
                }
                return;
            case 1:
                String textString2 = TextViewBindingAdapter.getTextString(bgasFragmentFirstForgetPdBindingImpl.etCode);
                FormFieldState formFieldState2 = bgasFragmentFirstForgetPdBindingImpl.getState();
                if (formFieldState2 != null) {
                    formFieldState2.getCode().set(textString2);
                    return;
                }
                return;
            default:
                String textString3 = TextViewBindingAdapter.getTextString(bgasFragmentFirstForgetPdBindingImpl.etPassword);
                FormFieldState formFieldState3 = bgasFragmentFirstForgetPdBindingImpl.getState();
                if (formFieldState3 != null) {
                    formFieldState3.getPassword().set(textString3);
                    return;
                }
                return;
        }
    }
}
