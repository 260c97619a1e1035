/*
 * Holds two shared static pools, each built with 10 and created once when the class loads.
 */
package unnamed;

public final class ObjectPools {
    public static final PermissionHelper bufferPool = new PermissionHelper(10);
    public static final SamsungRomAdapter arrayPool = new SamsungRomAdapter(10);
}
