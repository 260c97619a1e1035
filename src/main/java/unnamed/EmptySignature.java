/*
 * Singleton signature whose b method adds nothing to the MessageDigest, so it never changes any
 * digest it takes part in.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements lz0 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void b(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
