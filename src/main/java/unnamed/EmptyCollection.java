/*
 * Shared empty IndexedStore: its size is always 0, get returns null for any index, iteration
 * yields a NoElementsIterator, and set always throws IllegalStateException.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyCollection extends IndexedStore {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final void set(int i, AnnotationsHolder element) {
        // Fails for any non-null element, since no value can be stored here
        Void nothing = (Void) (Object) element;
        throw new IllegalStateException();
    }

    @Override
    public final Object get(int i) {
        return null;
    }

    @Override
    public final Iterator iterator() {
        return new NoElementsIterator();
    }
}
