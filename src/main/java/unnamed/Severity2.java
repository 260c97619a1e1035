/*
 * Three severity levels, declared in the order warning, error, hidden.
 */
package unnamed;

public enum Severity2 {
   WARNING,
   ERROR,
   HIDDEN;
}
