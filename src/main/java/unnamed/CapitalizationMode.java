/*
 * Three capitalization choices. NotSpecified comes first, so its ordinal is 0.
 */
package unnamed;

public enum CapitalizationMode {
    NotSpecified,
    Title,
    Sentence;

    CapitalizationMode() {
    }
}
