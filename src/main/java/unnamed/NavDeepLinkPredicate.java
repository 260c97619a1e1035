/*
 * Tests a String against one stored NavDeepLink. Kind 0 delegates to NavDestinationImpl.d and any
 * other kind to NavDestinationImpl.c, and the answer is returned boxed as a Boolean.
 */
package unnamed;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

public final class NavDeepLinkPredicate implements wj0 {
    public final int kind;
    public final NavDeepLink deepLink;

    public NavDeepLinkPredicate(NavDeepLink link, int kind) {
        this.kind = kind;
        this.deepLink = link;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        NavDeepLink deepLink = this.deepLink;
        // The input is cast before kind is checked, so a non-String input fails in the same way
        // for both kinds.
        String value = (String) input;
        boolean b;
        switch (kind) {
            case 0:
                b = NavDestinationImpl.d(deepLink, value);
                break;
            default:
                b = NavDestinationImpl.c(deepLink, value);
                break;
        }
        return b;
    }
}
