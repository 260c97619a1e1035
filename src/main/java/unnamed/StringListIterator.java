/*
 * Read-only ListIterator over delegate: navigation calls forward to it with each returned element
 * cast to String, while add, set and remove always throw UnsupportedOperationException. delegate
 * must be assigned before use, or each call throws NullPointerException.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {

    public ListIterator delegate;

    @Override
    public void add(Object obj) {
        // The cast runs before the throw, so a non-String argument raises ClassCastException
        // instead.
        String o = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        // Throws ClassCastException if the delegate yields a non-String element.
        return (String) delegate.next();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public Object previous() {
        return (String) delegate.previous();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object obj) {
        String o = (String) obj;
        throw new UnsupportedOperationException();
    }
}
