/*
 * Immutable three-part version whose parts are packed into one int, so ordering, equality and
 * hashing all come down to comparing that single value.
 */
package unnamed;

public final class Version implements Comparable<Version> {
    static {
        new Version(2, 3, 20);
    }

    public final int major;
    public final int minor;
    public final int patch;

    /**
     * Major sits in bits 16–23, minor in bits 8–15 and patch in bits 0–7; for example, 2.3.20
     * encodes as 131072 + 768 + 20 = 131860.
     */
    public final int encoded;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // Each part must lie in 0..255 so the three bit fields never overlap; any value outside
        // that range makes the constructor throw instead of encoding.
        if (major >= 0 && major < 256 && minor >= 0 && minor < 256 && patch >= 0 && patch < 256) {
            this.encoded = (major << 16) + (minor << 8) + patch;
            return;
        }
        throw new IllegalArgumentException(("Version components are out of range: " + major + '.' + minor + '.' + patch).toString());
    }

    @Override
    public int compareTo(Version other) {
        // Encoded values lie in 0..16777215, so this subtraction cannot overflow and its sign
        // gives the order directly.
        return this.encoded - other.encoded;
    }

    @Override // 这里是 重写 Object的 equals 方法
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version version2 = obj instanceof Version ? (Version) obj : null;
        if (version2 == null) {
            return false;
        }
        if (this.encoded != version2.encoded) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.encoded;
    }

    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
