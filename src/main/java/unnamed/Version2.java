/*
 * Immutable major.minor.patch version triple with value equality over all three numbers, a hash
 * built from them and a dotted text form.
 */
package unnamed;

public final class Version2 {
    public final int major;
    public final int minor;
    public final int patch;

    public Version2(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Version2)
                && this.major == ((Version2) other).major
                && this.minor == ((Version2) other).minor
                && this.patch == ((Version2) other).patch;
    }

    @Override
    public final int hashCode() {
        // Adds the minor hash to major times 31, multiplies by 31, then adds the patch hash, so
        // equal versions always hash alike.
        return (Integer.hashCode(this.major) * 31 + Integer.hashCode(this.minor)) * 31 + Integer.hashCode(this.patch);
    }

    @Override
    public final String toString() {
        // For 1, 2, 3 this gives "1.2.3".
        return this.major + "." + this.minor + "." + this.patch;
    }
}
