/*
 * Represents a half-open window from startIndex to endIndex over another sequence, with both
 * indices checked as non-negative and ordered when it is built. Dropping and taking narrow the
 * window without copying, and iteration is delegated to km.
 */
package unnamed;

import java.util.Iterator;

public final class SubList implements c92, z80 {
    public final int endIndex;
    public final c92 source;
    public final int startIndex;

    public SubList(c92 source, int startIndex, int endIndex) {
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // Equal indices are allowed and give an empty window.
        if (startIndex < 0) {
            ErrorThrower.fail(MessageConcat.concat(startIndex, "startIndex should be non-negative, but is "));
            throw null;
        } else if (endIndex < 0) {
            ErrorThrower.fail(MessageConcat.concat(endIndex, "endIndex should be non-negative, but is "));
            throw null;
        } else if (endIndex < startIndex) {
            ErrorThrower.fail(MessageFormatter.format(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < "));
            throw null;
        }
    }

    // Skips the first count elements of this range.
    @Override // unnamed.z80
    public final c92 a(int count) {
        int end = this.endIndex;
        int start = this.startIndex;
        // With start 2 and end 10 the size is 8: a(3) gives a window from 5 to 10, while a(8) or
        // more gives ca0.a.
        if (count >= end - start) {
            return ca0.a;
        }
        return new SubList(this.source, start + count, end);
    }

    // Keeps only the first count elements of this range.
    @Override // unnamed.z80
    public final c92 b(int count) {
        int end = this.endIndex;
        int start = this.startIndex;
        // With start 2 and end 10, b(3) gives a window from 2 to 5, and any count of 8 or more
        // returns this window unchanged.
        if (count >= end - start) {
            return this;
        }
        return new SubList(this.source, start, count + start);
    }

    @Override
    public final Iterator iterator() {
        return new km(this);
    }
}
