/*
 * Iterates over the non-null entries of a SlotArray's slots, in index order, skipping the nulls.
 */
package unnamed;

public final class SlotArrayIterator extends BaseIterator {
    public final SlotArray array;
    public int index;

    public SlotArrayIterator(SlotArray slotArray) {
        this.array = slotArray;
        // Starting at -1 makes the first increment land on slot 0.
        this.index = -1;
    }

    @Override
    public final void computeNext() {
        int i;
        Object[] objArr;
        // Re-reads array.slots on every step and skips null entries; for slots [null, a, null],
        // the first call stops at index 1 with a, and the next runs index to 3.
        do {
            i = this.index + 1;
            this.index = i;
            objArr = this.array.slots;
            if (i >= objArr.length) {
                break;
            }
        } while (objArr[i] == null);
        Object[] objArr2 = this.array.slots;
        if (i >= objArr2.length) {
            // Past the end, state becomes 2; otherwise nextValue holds the found entry and state
            // becomes 1.
            this.state = 2;
        } else {
            Object obj = objArr2[i];
            this.nextValue = obj;
            this.state = 1;
        }
    }
}
