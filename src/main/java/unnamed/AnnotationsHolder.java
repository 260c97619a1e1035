/*
 * Wraps a non-null t9 value, checked with getClass() at construction. Equality uses et0.h on the
 * wrapped values, and the hash is the wrapped value's hash.
 */
package unnamed;

public final class AnnotationsHolder {
    public final t9 annotations;

    public AnnotationsHolder(t9 annotations) {
        annotations.getClass();
        this.annotations = annotations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AnnotationsHolder)) {
            return false;
        }
        return et0.h(((AnnotationsHolder) obj).annotations, annotations);
    }

    @Override
    public final int hashCode() {
        return annotations.hashCode();
    }
}
