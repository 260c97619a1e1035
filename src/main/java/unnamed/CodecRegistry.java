/*
 * Holds four shared holders, created once at class load, whose form depends on
 * PlatformFlags.enabled. The two ValueHolders are a MultiRoleHolder or a FallbackHolder around
 * ComposeDispatcher 16 or 17. The two tables are MultiRoleHolders built with 12 or 13 around
 * SaverDispatcher 25 or 26.
 */
package unnamed;

public abstract class CodecRegistry {
    public static final ValueHolder textCodec = (PlatformFlags.enabled ? new MultiRoleHolder(new ComposeDispatcher(16)) : new FallbackHolder(new ComposeDispatcher(16), 0));
    public static final ValueHolder bytesCodec = (PlatformFlags.enabled ? new MultiRoleHolder(new ComposeDispatcher(17)) : new FallbackHolder(new ComposeDispatcher(17), 0));
    public static final MultiRoleHolder textTable = (PlatformFlags.enabled ? new MultiRoleHolder(12, new SaverDispatcher(25)) : new MultiRoleHolder(13, new SaverDispatcher(25)));
    public static final MultiRoleHolder bytesTable = (PlatformFlags.enabled ? new MultiRoleHolder(12, new SaverDispatcher(26)) : new MultiRoleHolder(13, new SaverDispatcher(26)));
}
