/*
 * Serializable wrapper that marks a failed result by holding its Throwable.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the wrapped exception, compared through Intrinsics.areEqual.
        return (obj instanceof FailureResult) && Intrinsics.areEqual(this.exception, ((FailureResult) obj).exception);
    }

    @Override
    public final int hashCode() {
        // Throws if exception is null, because hashCode is called on it directly.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        // Produces, for example, Failure(java.io.IOException: disk) from the exception's own
        // toString.
        return "Failure(" + this.exception + ")";
    }
}
