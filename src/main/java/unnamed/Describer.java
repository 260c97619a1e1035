package unnamed;

/**
 * Reports which FunctionInfo values it handles and describes them as text.
 */
public interface Describer {
    String getDescription();

    boolean isSupported(FunctionInfo type);

    String describe(FunctionInfo type);
}
