/*
 * Mutable box for one Class reference, null until something assigns it.
 */
package unnamed;

public final class ClassHolder {
    public Class clazz;
}
