/*
 * Measures elapsed real time since a start timestamp taken from SystemClock.elapsedRealtimeNanos.
 */
package unnamed;

import android.os.SystemClock;

public abstract class Timing {
    /**
     * Equals 1e-6, so 2,500,000 ns elapsed gives 2.5 ms.
     */
    public static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);
    public static final int UNSET = 0;
    public static double elapsedMillis(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
    }
}
