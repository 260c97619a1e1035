/*
 * Set whose elements are the keys of a g81 map. Membership, size and removal are handed to the
 * map, and iteration uses IndexedIterator in key mode. The bulk operations call map.c() before
 * falling back to the base class's element-by-element versions.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapBackedSet extends p0 implements Serializable {
    /**
     * Shared instance wrapping g81.n rather than a fresh map.
     */
    public static final MapBackedSet EMPTY = new MapBackedSet(g81.n);
    public final g81 map;

    public MapBackedSet() {
        this(new g81());
    }

    public MapBackedSet(int initialCapacity) {
        this(new g81(initialCapacity));
    }

    @Override
    public final boolean add(Object element) {
        // Reports a change only when map.a returns a non-negative value.
        return this.map.a(element) >= 0;
    }

    @Override
    public final boolean addAll(Collection elements) {
        // getClass throws NullPointerException for a null collection before the map is touched.
        elements.getClass();
        g81 map = this.map;
        map.c();
        return super.addAll(elements);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final int getSize() {
        return this.map.i;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final boolean remove(Object element) {
        g81 map = this.map;
        map.c();
        int i = map.i(element);
        // A negative index means the element is absent, so nothing is removed.
        if (i < 0) {
            return false;
        }
        map.m(i);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        g81 map = this.map;
        map.c();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        g81 map = this.map;
        map.c();
        return super.retainAll(elements);
    }

    public MapBackedSet(g81 map) {
        super(0);
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        // Kind 1 makes the iterator yield keys.
        return new IndexedIterator(this.map, 1);
    }
}
