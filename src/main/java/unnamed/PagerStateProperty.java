/*
 * Deferred reader of an integer from a PagerState. Each invoke calls the reader again on the held
 * state and boxes the result, so callers see the value current at that moment. variant chooses the
 * reader, and every value above 3 or below 0 falls to the default.
 */
package unnamed;

import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerStateProperty implements Function0 {
    public final int variant;
    public final PagerState pagerState;

    public PagerStateProperty(PagerState pagerState, int i) {
        this.variant = i;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        PagerState pagerState = this.pagerState;
        switch (i) {
            case 0:
                return Integer.valueOf(LazyLayoutPagerKt.b(pagerState));
            case 1:
                return Integer.valueOf(LazyLayoutPagerKt.a(pagerState));
            case 2:
                return Integer.valueOf(PagerState.e(pagerState));
            case 3:
                return Integer.valueOf(PagerState.c(pagerState));
            default:
                return Integer.valueOf(PagerState.a(pagerState));
        }
    }
}
