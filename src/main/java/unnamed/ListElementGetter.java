/*
 * Callback that reads the list element at the Number index it is given, discards it and returns
 * null. All variants behave the same; the get call still throws IndexOutOfBoundsException for an
 * out-of-range index on standard lists, and a non-Number argument fails the cast.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListElementGetter implements Function1 {

    public final int variant;
    public final List list;

    public ListElementGetter(List list, int variant) {
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.list.get(((Number) obj).intValue());
                return null;
            case 1:
                this.list.get(((Number) obj).intValue());
                return null;
            case 2:
                this.list.get(((Number) obj).intValue());
                return null;
            case 3:
                this.list.get(((Number) obj).intValue());
                return null;
            default:
                this.list.get(((Number) obj).intValue());
                return null;
        }
    }
}
