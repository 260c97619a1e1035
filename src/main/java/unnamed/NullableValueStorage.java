/*
 * Storage subclass that passes name and strategy straight to its base and whose g answers every
 * key and value with a new j31(1, true, null).
 */
package unnamed;

public final class NullableValueStorage extends kotlin.reflect.jvm.internal.impl.storage.a {
    @Override
    public final j31 g(Object key, String value) {
        return new j31(1, true, null);
    }

    public NullableValueStorage(String name, nb2 strategy) {
        super(name, strategy);
    }
}
