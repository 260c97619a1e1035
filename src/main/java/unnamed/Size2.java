/*
 * Immutable pair of Dimension values for width and height. equals and hashCode are based on both values,
 * so equal pairs always hash the same.
 */
package unnamed;

import coil3.size.Dimension;

public final class Size2 {
	public static final Size2 ZERO;
	public final Dimension width;
	public final Dimension height;

	public Size2(Dimension width, Dimension height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof Size2)) {
				return false;
			}
			Size2 intSize = (Size2) obj;
			if (!this.width.equals(intSize.width) || !this.height.equals(intSize.height)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Example: a width hash of 2 and a height hash of 5 give 2*31+5 = 67. Swapping the two
		// values generally gives a different hash.
		int hashCode = (this.width.hashCode() * 31) + this.height.hashCode();
		return hashCode;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Size(width=");
		sb.append(this.width);
		sb.append(", height=");
		sb.append(this.height);
		sb.append(')');
		return sb.toString();
	}

	static {
		// ZERO uses the same w60.a instance for both width and height.
		Dimension value = Dimension.Undefined.INSTANCE;
		ZERO = new Size2(value, value);
	}
}
