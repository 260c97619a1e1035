/*
 * Copies text typed into one of three verification inputs back into the bound form, as the reverse
 * half of two-way data binding. Kinds 0 and 1 and any other value map etPhone, etCode and
 * etPassword to the form's phone, caption and password. When the binding has no form yet,
 * the change is dropped rather than stored.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralbenex.accountservices.ui.databinding.BgasFragmentFristVerificationBindingImpl;

public final class VerificationTextListener implements InverseBindingListener {
    public final int kind;
    public final BgasFragmentFristVerificationBindingImpl binding;

    public VerificationTextListener(BgasFragmentFristVerificationBindingImpl binding, int i) {
        this.kind = i;
        this.binding = binding;
    }

    @Override // androidx.databinding.InverseBindingListener
    public final void onChange() {
        BgasFragmentFristVerificationBindingImpl binding = this.binding;
        // Each branch reads the view's current text through TextViewBindingAdapter.getTextString
        // before checking the form, so the read happens even when nothing is stored.
        switch (this.kind) {
            case 0: {
                String textString = TextViewBindingAdapter.getTextString(binding.etPhone);
                FormFieldState form = binding.getViewState();
                if (form != null) {
                    form.getPhone().set(textString);
                }
                return;
            }
            case 1: {
                String textString = TextViewBindingAdapter.getTextString(binding.etCode);
                FormFieldState form = binding.getViewState();
                if (form != null) {
                    form.getCaption().set(textString);
                }
                return;
            }
            default: {
                String textString = TextViewBindingAdapter.getTextString(binding.etPassword);
                FormFieldState form = binding.getViewState();
                if (form != null) {
                    form.getPassword().set(textString);
                }
                return;
            }
        }
    }
}
