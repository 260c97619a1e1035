/*
 * An IntMarker whose integer value is stored by IntBase through the super constructor.
 */
package unnamed;

public final class IntHolder extends IntBase implements IntMarker {
    public IntHolder(int value) {
        super(value);
    }
}
