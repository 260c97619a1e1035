/*
 * Splits the input of a SplitRangeSequence into the spans between matches and yields them lazily
 * as IntSpan values. hasNext and next call calcNext only while nextState is -1, so one computed
 * span stays cached until next hands it out and resets the state. calcNext asks the sequence's
 * nextMatchFinder for the next match from nextSearchIndex and emits the text before it. After the
 * last match it emits one final span up to the end of the input.
 */
package unnamed;

import java.util.Iterator;

public final class MatchSequenceIterator implements Iterator, ReadOnlyMarker {
    public final SplitRangeSequence sequence;
    // -1: not computed yet, 0: no more items, 1: nextItem is ready
    public int nextState;
    public int currentStartIndex;
    public int nextSearchIndex;
    public IntSpan nextItem;

    public MatchSequenceIterator(SplitRangeSequence sequence) {
        this.sequence = sequence;
        this.nextState = -1;
        // Both cursors start at 0, clamped into the input's bounds.
        this.nextSearchIndex = this.currentStartIndex = RangeUtils.clamp(0, 0, ((CharSequence) sequence.input).length());
    }

    public final void calcNext() {
        SplitRangeSequence sequence = this.sequence;
        CharSequence input = (CharSequence) sequence.input;
        int i = this.nextSearchIndex;
        // A negative search index means the final span has already been emitted, so iteration ends
        // here.
        if (i < 0) {
            this.nextState = 0;
            this.nextItem = null;
        } else {
            // This branch runs after a zero-length match at the very end pushes the search index
            // one past the length; the rest of the input becomes the final span.
            if (i > input.length()) {
                this.nextItem = new IntSpan(this.currentStartIndex, input.length() - 1, 1);
                this.nextSearchIndex = -1;
            } else {
                ValuePair findNext = (ValuePair) ((TwoArgFunction) sequence.nextMatchFinder).invoke(input, Integer.valueOf(this.nextSearchIndex));
                if (findNext == null) {
                    // With no further match, the span from currentStartIndex to length - 1 ends
                    // the sequence, and nextSearchIndex is set to -1.
                    this.nextItem = new IntSpan(this.currentStartIndex, input.length() - 1, 1);
                    this.nextSearchIndex = -1;
                } else {
                    int index = ((Number) findNext.first).intValue();
                    int matchLength = ((Number) findNext.second).intValue();
                    // Example: input "a,b" with a match at 1 of length 1 yields 0 until 1 and
                    // moves the start to 2. The next search returns null and yields 2 to 2.
                    this.nextItem = RangeUtils.rangeUntil(this.currentStartIndex, index);
                    int i2 = index + matchLength;
                    this.currentStartIndex = i2;
                    // A zero-length match moves the search one further so the finder is not asked
                    // about the same position again. The next span still starts at the match
                    // itself.
                    this.nextSearchIndex = i2 + (matchLength == 0 ? 1 : 0);
                }
            }
            this.nextState = 1;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState != 0) {
            IntSpan spanInCharSequence = this.nextItem;
            this.nextItem = null;
            this.nextState = -1;
            return spanInCharSequence;
        }
        ErrorLogger.fail();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
