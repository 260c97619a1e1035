package unnamed;

/**
 * Reports which hu0 values it handles and describes them as text.
 */
public interface Describer {
    String getDescription();

    boolean isSupported(hu0 type);

    String describe(hu0 type);
}
