/*
 * Adapts one of several source kinds to an Iterator, chosen by the kind number fixed at
 * construction. Kind 0 is an object array, 1 an Iterable, 4 an Iterator returned as it is, and any
 * unlisted kind a CharSequence. Other kinds hand off to helper iterators, and a source of the
 * wrong type for its kind throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements IteratorSource {
    public final Object source;
    public final int kind;

    public IterableWrapper(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object[] objArr = (Object[]) this.source;
                return new ArrayIterator(objArr);
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                return new WrapperIterator(this);
            case 3:
                return SequenceBuilders.iteratorOf((SequenceBlock) this.source);
            case 4:
                // Returns the same Iterator object on every call, so a second call continues where
                // the first left off.
                return (Iterator) this.source;
            case 5:
                return new SourceIterator(this.source, 0);
            default:
                return new CharSequenceIterator((CharSequence) this.source);
        }
    }
}
