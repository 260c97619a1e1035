/*
 * Routes a click on an AgreementView by kind. Kind 0 reports an agreement click, kind 1 a privacy
 * click, and any other kind toggles the check state. Every branch notifies the view's listener
 * only when one is set, so a view without a listener still toggles but tells no one.
 */
package unnamed;

import android.view.View;

import com.ralbenex.accountservices.logic.view.AgreementView;

public final class AgreementClickListener implements View.OnClickListener {
    public final int kind;
    public final AgreementView agreementView;

    public AgreementClickListener(AgreementView agreementView, int kind) {
        this.kind = kind;
        this.agreementView = agreementView;
    }

    @Override
    public final void onClick(View view) {
        AgreementView agreementView = this.agreementView;
        switch (kind) {
            case 0:
                handleAgreementClick(agreementView);
                return;
            case 1:
                handlePrivacyClick(agreementView);
                return;
            default:
                handleCheckToggle(agreementView);
                return;
        }
    }

    public static final void handleAgreementClick(AgreementView view) {
        AgreementViewListener listener = view.getListener();
        if (listener != null) {
            listener.onAgreementClick();
        }

    }

    public static final void handlePrivacyClick(AgreementView view) {
        AgreementViewListener listener = view.getListener();
        if (listener != null) {
            listener.onPrivacyClick();
        }

    }

    public static final void handleCheckToggle(AgreementView view) {
        // setChecked runs first and view.selected is read afterwards. The listener therefore
        // receives the state as setChecked left it: starting unchecked, it is passed true.
        view.setChecked(!view.selected);
        AgreementViewListener listener = view.getListener();
        if (listener != null) {
            listener.onCheckedChange(view.selected);
        }

    }
}
