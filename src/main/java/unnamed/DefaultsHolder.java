/*
 * Makes the shared DefaultValueHolder.INSTANCE available to every implementer as defaultValue.
 */
package unnamed;

public interface DefaultsHolder {
    public static final DefaultValueHolder defaultValue = DefaultValueHolder.INSTANCE;
}
