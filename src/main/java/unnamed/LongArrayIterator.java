/*
 * Walks a long array in order, with index marking the next position to read.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongArrayIterator extends LongIterator {
    public int index;
    public final long[] values;

    public LongArrayIterator(long[] values) {
        this.values = values;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.values.length;
    }

    @Override
    public final long nextLong() {
        try {
            return this.values[this.index++];
        } catch(ArrayIndexOutOfBoundsException exception) {
            // Past the end, the index is stepped back so it stays at the array length, the error
            // is reported, and NoSuchElementException is thrown.
            --this.index;
            ErrorLogger.reportError(exception.getMessage());
            throw new NoSuchElementException(exception.getMessage());
        }
    }
}
