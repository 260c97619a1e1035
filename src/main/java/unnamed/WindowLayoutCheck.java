/*
 * Acts as a Function0 that returns, boxed as a Boolean, the result of one of seven static checks
 * on the provider. The check is chosen by index.
 */
package unnamed;

import androidx.window.layout.SafeWindowLayoutComponentProvider;

import kotlin.jvm.functions.Function0;

public final class WindowLayoutCheck implements Function0 {
    public final int index;
    public final SafeWindowLayoutComponentProvider provider;

    public WindowLayoutCheck(SafeWindowLayoutComponentProvider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Indexes do not follow the letter order of the checks. Index 0 maps to c, 1 to d, 2 to g,
        // 3 to e, 4 to a, 5 to b, and any other value to f.
        switch (index) {
            case 0:
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.c(provider));
            case 1:
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.d(provider));
            case 2:
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.g(provider));
            case 3:
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.e(provider));
            case 4:
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.a(provider));
            case 5:
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.b(provider));
            default:
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.f(provider));
        }
    }
}
