/*
 * Lists four class modalities together with one shared static Converter.
 */
package unnamed;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public static final Converter converter;

    static {
        converter = new Converter(3);
    }
}
