/*
 * Provides one shared DEFAULT_ENTRY, built in the static initializer from Object.class types and a
 * single PathStep created with IndexedFactory(17). Each instance also owns an ArrayMap cache and
 * an AtomicReference, both empty when the instance is created.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ReflectionCaches {
    public static final PathEntry DEFAULT_ENTRY;

    static {
        PathStep targetDesc = new PathStep(Object.class, Object.class, Object.class, Collections.emptyList(),
                new IndexedFactory(17), null);
        List descList = Collections.singletonList(targetDesc);
        DEFAULT_ENTRY = new PathEntry(Object.class, Object.class, Object.class, descList, null);
    }

    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference lastRef = new AtomicReference();

}
