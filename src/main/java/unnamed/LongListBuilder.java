package unnamed;

import java.util.Arrays;

/**
 * Growable long array; a() copies the first size values into a new rr2, leaving any spare capacity
 * behind.
 */
public final class LongListBuilder extends eq1 {
    public long[] values;
    public int size;

    @Override
    public final Object a() {
        long[] copyOf = Arrays.copyOf(this.values, this.size);
        return new rr2(copyOf);
    }

    @Override
    public final void b(int capacity) {
        long[] jArr = this.values;
        // Growth at least doubles the array: length 4 asked for 5 grows to 8, while a request for
        // 20 grows to exactly 20.
        if (jArr.length < capacity) {
            int length = jArr.length * 2;
            if (capacity < length) {
                capacity = length;
            }
            this.values = Arrays.copyOf(jArr, capacity);
        }
    }

    @Override
    public final int d() {
        return this.size;
    }
}
