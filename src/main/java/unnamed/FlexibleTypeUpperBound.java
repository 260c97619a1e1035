/*
 * Holds a type and an optional flexibility id as a value object. Equality and hash code both
 * combine the two fields, and toString prints them in a readable form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.metadata.KmType;

public final class FlexibleTypeUpperBound {
    public KmType type;

    public String typeFlexibilityId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlexibleTypeUpperBound)) return false;
        FlexibleTypeUpperBound that = (FlexibleTypeUpperBound) other;
        // type must be non-null here and in hashCode, since it is called directly, while the id
        // goes through Intrinsics.areEqual.
        return this.type.equals(that.type) && Intrinsics.areEqual(this.typeFlexibilityId, that.typeFlexibilityId);
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode();
        // A null id adds 0, so the hash is then just type's hash times 31.
        result = result * 31 + (this.typeFlexibilityId == null ? 0 : this.typeFlexibilityId.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KmFlexibleTypeUpperBound(type=");
        sb.append(this.type);
        sb.append(", typeFlexibilityId=");
        sb.append(this.typeFlexibilityId);
        sb.append(')');
        return sb.toString();
    }
}
