/*
 * Abstract sink that writes one value through a ContinuationCallback encoder.
 */
package unnamed;

public abstract class ValueWriter {
    public abstract void write(ContinuationCallback encoder, Object value);
}
