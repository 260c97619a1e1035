/*
 * The app mapper's BR-id-to-name table, what the data-binding compiler writes as
 * DataBinderMapperImpl.InnerBrLookup.sKeys; the names match com.norletor.petNotic.BR.
 */
package unnamed;

import android.util.SparseArray;

public final class BrIdMap {
    public static final SparseArray<String> keys = new SparseArray<String>(2);

    static {
        keys.put(0, "_all");
        keys.put(2, "activity");
    }

    private BrIdMap() {
    }
}
