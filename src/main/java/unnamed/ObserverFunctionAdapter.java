/*
 * Adapts a one-argument function into a LiveData Observer: onChanged hands each value to the
 * wrapped function, and getFunctionDelegate exposes that function. Equality and hash are taken
 * from the wrapped function, so two adapters around the same function compare equal and a
 * collection keyed by observers can find the adapter again. Kind picks which concrete function
 * type the delegate is cast to.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ObserverFunctionAdapter implements Observer, jk0 {
    /**
     * 0 treats delegate as AgreementBinder, 1 as PermissionMatcher and anything else as plain wj0;
     * the cast fails if the delegate has another type.
     */
    public final int kind;
    public final wj0 delegate;

    public ObserverFunctionAdapter(wj0 function, int kind) {
        this.kind = kind;
        this.delegate = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((AgreementBinder) this.delegate).invoke(obj);
                return;
            case 1:
                ((PermissionMatcher) this.delegate).invoke(obj);
                return;
            default:
                this.delegate.invoke(obj);
                return;
        }
    }

    @Override // unnamed.jk0
    public final ik0 getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (AgreementBinder) this.delegate;
            case 1:
                return (PermissionMatcher) this.delegate;
            default:
                return this.delegate;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                boolean z = false;
                // Kinds 0 and 1 require the very same function instance, while the default case
                // uses the function's own equals.
                if ((other instanceof Observer) && (other instanceof jk0) && (AgreementBinder) this.delegate == ((jk0) other).getFunctionDelegate()) {
                    z = true;
                }
                return z;
            case 1:
                boolean z2 = false;
                if ((other instanceof Observer) && (other instanceof jk0) && (PermissionMatcher) this.delegate == ((jk0) other).getFunctionDelegate()) {
                    z2 = true;
                }
                return z2;
            default:
                boolean z3 = false;
                if ((other instanceof Observer) && (other instanceof jk0)) {
                    z3 = this.delegate.equals(((jk0) other).getFunctionDelegate());
                }
                return z3;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((AgreementBinder) this.delegate).hashCode();
            case 1:
                return ((PermissionMatcher) this.delegate).hashCode();
            default:
                return this.delegate.hashCode();
        }
    }
}
