/*
 * Pairs the matched text with its index range, with equality, hashing and toString based on both
 * fields.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup other = (MatchGroup)obj;
        // Both fields are dereferenced, so a null value or range makes equals and hashCode throw
        // NullPointerException.
        if (!(value.equals(other.value))) {
            return false;
        }
        if (!(range.equals(other.range))) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (value.hashCode() * 31) + range.hashCode();
    }

    public final String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ')';
    }
}
