/*
 * Pairs a key with a value supplier; identity rests on the key alone.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyKey {
    public final Object key;
    public final Function0 value;

    public LazyKey(Object obj, Function0 function0) {
        this.key = obj;
        this.value = function0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when their keys are equal, whatever their suppliers. The key
        // must not be null, or equals and hashCode throw.
        return (this == obj || (obj != null && LazyKey.class == obj.getClass()) && this.key.equals(((LazyKey) obj).key));
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
