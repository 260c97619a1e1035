/*
 * Cursor over the slot arrays of a g81 map that yields entries, keys or values while skipping
 * slots whose c entry is negative. The modification count h is recorded at construction and again
 * after each remove through this iterator, so a change made any other way makes the next call
 * fail.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, ky0 {
    public int index;

    // 0 iterates entries, 1 keys, anything else values
    public final int kind;

    public final g81 map;

    public int lastIndex;

    public int expectedModCount;

    public IndexedIterator(g81 map, int kind) {
        this.kind = kind;
        this.map = map;
        this.lastIndex = -1;
        this.expectedModCount = map.h;
        skipRemoved();
    }

    public final void checkForComodification() {
        if (this.map.h == this.expectedModCount) {
            return;
        }
        ErrorThrower.concurrentModification();
    }

    // Moves the index past slots that hold no element
    public final void skipRemoved() {
        while (true) {
            int i = this.index;
            g81 map = this.map;
            // Stops at the bound f or at the first slot with c[i] >= 0; for example, with c = [0,
            // -1, -1, 3] and f = 4, index 1 advances to 3.
            if (i >= map.f || map.c[i] >= 0) {
                return;
            }
            this.index = i + 1;
        }
    }

    @Override
    public final boolean hasNext() {
        // This test is enough only because skipRemoved has already moved index past empty slots,
        // both in the constructor and after each next.
        return this.index < this.map.f;
    }

    @Override
    public final Object next() {
        checkForComodification();
        int i = this.index;
        g81 map = this.map;
        if (i >= map.f) {
            ErrorLogger.noSuchElement();
            return null;
        }
        this.index = i + 1;
        // lastIndex records the slot just returned so that remove can delete it; the value branch
        // reads it because it equals i here.
        this.lastIndex = i;
        Object mapBackedSet;
        switch (this.kind) {
            case 0:
                mapBackedSet = new f81(map, i);
                break;
            case 1:
                mapBackedSet = map.a[i];
                break;
            default:
                Object[] values = map.b;
                mapBackedSet = values[this.lastIndex];
                break;
        }
        skipRemoved();
        return mapBackedSet;
    }

    @Override
    public final void remove() {
        checkForComodification();
        // lastIndex is -1 until next runs and is reset after each removal, so a second remove
        // without a next in between throws.
        if (this.lastIndex != -1) {
            g81 map = this.map;
            map.c();
            map.m(this.lastIndex);
            this.lastIndex = -1;
            // Updating the recorded count keeps this iterator's own removal from tripping the
            // concurrent-modification check.
            this.expectedModCount = map.h;
            return;
        }
        ErrorThrower.illegalState("Call next() before removing element from the iterator.");
    }
}
