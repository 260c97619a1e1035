/*
 * Throw helper the data-binding mappers call when a root view's tag names another layout: raise throws
 * the IllegalArgumentException the data-binding compiler writes there. Only the member the app's mapper
 * calls is written here.
 */
package unnamed;

public final class ErrorThrower {

    private ErrorThrower() {
    }

    /** Always throws IllegalArgumentException with message. */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Always throws IllegalStateException with message (a state the caller cannot go on from). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
