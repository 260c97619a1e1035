/*
 * Provides a base component whose three int constants are all zero and which passes null and 0 to
 * its super constructor.
 */
package unnamed;

public abstract class ZeroFlagsBase extends BaseComponent {
    public static final int zeroA = 0;
    public static final int zeroB;
    public static final int zeroC = 0;

    static {
        zeroB = 0;
    }

    protected ZeroFlagsBase() {
        super(null, null, null, 0);
    }
}
