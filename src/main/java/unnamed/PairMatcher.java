/*
 * Two-argument function that casts both arguments to VisibilityBase and returns true only when
 * et0.h holds for the first against first and for the second against second. Swapping the
 * arguments can therefore change the result.
 */
package unnamed;

public final class PairMatcher implements ComposableFunction {
    public final DescriptorTarget first;
    public final DescriptorTarget second;

    public PairMatcher(DescriptorTarget first, DescriptorTarget second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VisibilityBase visibilityBase = (VisibilityBase) obj;
        VisibilityBase visibilityBase2 = (VisibilityBase) obj2;
        return et0.h(visibilityBase, this.first) && et0.h(visibilityBase2, this.second);
    }
}
