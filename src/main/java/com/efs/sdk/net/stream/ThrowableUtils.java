/*
 * Rethrows a task's failure as its own type.
 */
package com.efs.sdk.net.stream;

public final class ThrowableUtils {

    private ThrowableUtils() {
    }

    /** Throws t, typed as T, when it is an instance of type; otherwise returns. */
    public static <T extends Throwable> void rethrowIfInstance(Throwable t, Class<T> type) throws T {
        if (type.isInstance(t)) {
            throw type.cast(t);
        }
    }
}
