/*
 * Two-way data binding listener that copies text from one of two fields of the password login
 * binding back into its FormFieldState. Kind 0 reads etAccount and stores the text in account. Any
 * other kind reads etPassword and stores it in password.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralbenex.accountservices.ui.databinding.BgasFragmentFristPasswordLoginBindingImpl;

public final class PasswordLoginChangeListener implements InverseBindingListener {
    public final int kind;
    public final BgasFragmentFristPasswordLoginBindingImpl binding;

    public PasswordLoginChangeListener(BgasFragmentFristPasswordLoginBindingImpl binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        int kind = this.kind;
        BgasFragmentFristPasswordLoginBindingImpl binding = this.binding;
        switch (kind) {
            case 0:
                // getTextString reads the current text of the view so it can be pushed back into
                // the model.
                String textString = TextViewBindingAdapter.getTextString(binding.etAccount);
                FormFieldState formFieldState = binding.getFormState();
                // When no FormFieldState is bound yet, the changed text is dropped instead of
                // stored, so nothing is written until the form state is set.
                if (formFieldState != null) {
                    formFieldState.getAccount().set(textString);
                }
                break;
            default:
                String textString2 = TextViewBindingAdapter.getTextString(binding.etPassword);
                // Both kinds use the same form state, so the two fields write into one shared state
                // object.
                FormFieldState formFieldState2 = binding.getFormState();
                if (formFieldState2 != null) {
                    formFieldState2.getPassword().set(textString2);
                }
                break;
        }
    }
}
