/*
 * Tests a String against one stored NavDeepLink. Kind 0 runs NavDestinationImpl's route check and any
 * other kind its deep-link check, and the answer is returned boxed as a Boolean.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;

public final class NavDeepLinkPredicate implements Function1 {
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
            // NavDestinationImpl's route and deep-link checks: both are true when the link does not
            // name the argument
            case 0:
                b = !deepLink.getArgumentsNames$navigation_common_release().contains(value);
                break;
            default:
                b = !deepLink.getArgumentsNames$navigation_common_release().contains(value);
                break;
        }
        return b;
    }
}
