/*
 * Defines three constants in the ordinal order MustUse, ExplicitlyIgnorable, Unspecified.
 */
package unnamed;

public enum MustUseMode {
    MustUse,
    ExplicitlyIgnorable,
    Unspecified
}
