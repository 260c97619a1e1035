/*
 * Holds two shared defaults: DispatcherType.PRIMARY and DispatcherSource.SECONDARY.
 */
package unnamed;

public abstract class DispatcherHolder {
   public static final DispatcherType defaultPrimary = DispatcherType.PRIMARY;
   public static final DispatcherSource defaultSecondary = DispatcherSource.SECONDARY;
}
