/*
 * Immutable pair of a success flag and an optional message, with equality, hashing and toString
 * based on both values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreMembershipResult {
    public final boolean success;
    public final String message;

    public RestoreMembershipResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public final boolean equals(Object obj2) {
        if (this == obj2) {
            return true;
        }
        if (!(obj2 instanceof RestoreMembershipResult)) {
            return false;
        }
        RestoreMembershipResult other = (RestoreMembershipResult)obj2;
        if (success != other.success) {
            return false;
        }
        // message may be null, and two null messages count as equal.
        if (!(Intrinsics.areEqual(message, other.message))) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the flag's hash plus the message hash, using 0 for a null message.
        // For example, true with a null message gives 1231 * 31 = 38161.
        int i3 = Boolean.hashCode(success) * 31;
        String str = message;
        int iHashCode = str == null ? 0 : str.hashCode();
        return i3 + iHashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RestoreMembershipResult(success=");
        sb.append(success);
        sb.append(", message=");
        sb.append(message);
        sb.append(')');
        return sb.toString();
    }
}
