/*
 * Two severity levels, with WARNING ordered before ERROR by ordinal.
 */
package unnamed;

public enum Severity {
    WARNING,

    ERROR
}
