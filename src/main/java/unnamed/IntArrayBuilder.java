/*
 * Growable int buffer whose first size slots hold the collected values.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayBuilderBase {
	public int[] data;
	public int size;

	@Override
	public final Object build() {
		int[] current = this.data;
		// Returns a copy trimmed to size, so later appends never change an array that was already
		// built.
		return Arrays.copyOf(current, this.size);
	}

	@Override
	public final void ensureCapacity(int requiredCapacity) {
		int doubled;
		int[] current = this.data;
		// Grows to the larger of the request and twice the current length: length 4 asked for 5
		// becomes 8, and asked for 20 becomes 20.
		if (current.length < requiredCapacity) {
			doubled = current.length * 2;
			if (requiredCapacity < doubled) {
				requiredCapacity = doubled;
			}
			this.data = Arrays.copyOf(current, requiredCapacity);
		}
	}

	@Override
	public final int getPosition() {
		return this.size;
	}
}
