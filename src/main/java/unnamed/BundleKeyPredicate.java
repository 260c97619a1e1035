/*
 * Wraps a Bundle as a predicate over String keys. invoke returns the boxed result of NavDeepLink.h
 * for type 0, and of NavDestinationImpl.a for any other type.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

public final class BundleKeyPredicate implements wj0 {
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
            case 0:
                z = NavDeepLink.h(bundle, keyStr);
                break;
            default:
                z = NavDestinationImpl.a(bundle, keyStr);
                break;
        }
        return Boolean.valueOf(z);
    }
}
