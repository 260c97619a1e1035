/*
 * An annotation set that always holds nothing: its iterator yields no elements, isEmpty is always
 * true, findOrNull always returns null and toString prints EMPTY.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyAnnotationSet implements AnnotationSet {
    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }

    @Override
    public final boolean contains(AnnotationFqName annotationFqName) {
        // Membership is handed to the shared AnnotationSetUtils.contains helper rather than
        // answered with a constant.
        return AnnotationSetUtils.contains(this, annotationFqName);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Optional2 findOrNull(AnnotationFqName annotationFqName) {
        return null;
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}
