/*
 * Wraps a Bundle as a predicate over String keys. invoke returns, boxed, NavDeepLink's check for
 * type 0 and NavDestinationImpl's for any other type.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class BundleKeyPredicate implements Function1 {
    public final int type;
    public final Bundle bundle;

    public BundleKeyPredicate(int i, Bundle bundle) {
        this.type = i;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object argument) {
        int i = this.type;
        Bundle bundle = this.bundle;
        boolean z;
        // A non-String argument fails here with ClassCastException, before either check runs.
        String keyStr = (String) argument;
        switch (i) {
            // NavDeepLink's and NavDestinationImpl's missing-argument checks: both are true when the
            // bundle lacks the key
            case 0:
                z = !bundle.containsKey(keyStr);
                break;
            default:
                z = !bundle.containsKey(keyStr);
                break;
        }
        return Boolean.valueOf(z);
    }
}
