/*
 * Records a System.nanoTime baseline when the class is initialised; elapsedNanos measures
 * monotonic time from that baseline.
 */
package unnamed;

public abstract class ElapsedClock {
    public static final int ZERO;
    public static final long startNanos;

    static {
        ZERO = 0;
        startNanos = System.nanoTime();
    }

    // Nanoseconds since this class was initialised
    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
