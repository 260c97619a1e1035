/*
 * Lists two error modes, OnErrorDiscard and OnErrorRecover, with no fields or behaviour of their
 * own.
 */
package unnamed;

public enum ErrorMode {
   OnErrorDiscard,
   OnErrorRecover;
}
