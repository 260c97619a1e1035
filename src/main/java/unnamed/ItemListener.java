/*
 * A pair of callbacks, told when a DisposableObserver is added or removed.
 */
package unnamed;

import io.reactivex.rxjava3.observers.DisposableObserver;

public interface ItemListener {
    void onAdd(DisposableObserver disposableObserver);

    void onRemove(DisposableObserver disposableObserver);
}
