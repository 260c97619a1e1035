/*
 * Walks the bytes of a ByteArrayHolder from first to last, boxing each one for the Iterator
 * interface.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteArrayIterator implements Iterator {
    public final ByteArrayHolder array;

    public int index;
    public final int size;

    public ByteArrayIterator(ByteArrayHolder byteArrayHolder) {
        this.array = byteArrayHolder;
        this.index = 0;
        // The length is read once, so hasNext keeps using it even if the holder's bytes field is
        // replaced later.
        this.size = byteArrayHolder.bytes.length;
    }

    public final byte nextByte() {
        try {
            byte[] bArr = this.array.bytes;
            int i = this.index;
            this.index = i + 1;
            return bArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            ErrorLogger.logError(e.getMessage());
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
