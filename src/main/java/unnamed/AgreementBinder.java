/*
 * Runs one of two view tasks on the stored view, chosen by kind, when invoked with a single input.
 */
package unnamed;

import android.view.View;

import com.ralbenex.accountservices.logic.view.AgreementView;
import com.norletor.petNotic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AgreementBinder implements Function1 {
    public final int kind;
    public final View view;

    public AgreementBinder(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0:
                // Kind 0 expects a Boolean, passes it to the AgreementView found under
                // R.id.bgas_tv_agreement, and returns Unit.
                Boolean checked = (Boolean) input;
                ((AgreementView) view.findViewById(R.id.bgas_tv_agreement)).setChecked(checked);
                return Unit.INSTANCE;
            default:
                // Any other kind expects a Class and returns ViewBindingFactory.bind for this view
                // and that class.
                Class cls = (Class) input;
                return ViewBindingFactory.INSTANCE.bind(view, cls);
        }
    }
}
