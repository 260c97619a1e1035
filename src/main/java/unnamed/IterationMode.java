/*
 * Two ways of walking a collection: a Java iterator or fast enumeration.
 */
package unnamed;

public enum IterationMode {
    JAVA_ITERATOR,
    FAST_ENUMERATION
}
