/*
 * Lists five protection levels: normal, dangerous, special, signature and unknown.
 */
package unnamed;

public enum ProtectionLevel {
    NORMAL,
    DANGEROUS,
    SPECIAL,
    SIGNATURE,
    UNKNOWN;
}
