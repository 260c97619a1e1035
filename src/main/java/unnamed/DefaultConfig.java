package unnamed;

/**
 * Holds one shared ConfigSpec whose five options are all EmptyOption.INSTANCE and whose flag is
 * false.
 */
public abstract class DefaultConfig {
    public static final ConfigSpec DEFAULT_VALUE = new ConfigSpec(EmptyOption.INSTANCE, EmptyOption.INSTANCE, EmptyOption.INSTANCE, EmptyOption.INSTANCE, EmptyOption.INSTANCE, false);
}
