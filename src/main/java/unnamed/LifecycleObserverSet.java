/*
 * Passes Android lifecycle start, stop and destroy events on to a set of registered callbacks. It
 * registers itself on the given Lifecycle at construction. A callback added later is brought
 * straight into line with the current state. On destroy it notifies every callback and then
 * unregisters itself from the owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

public final class LifecycleObserverSet implements LifecycleObserver, ItemListener {

    public final Lifecycle lifecycle;
    /**
     * Holds LifecycleListener instances. Because it is a HashSet, adding the same callback twice
     * keeps one entry, but onAdd still replays the current state to it each time.
     */
    public final HashSet observers;

    public LifecycleObserverSet(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.observers = new HashSet();
        lifecycle.addObserver(this);
    }

    @Override
    public final void onAdd(LifecycleListener callback) {
        this.observers.add(callback);
        Lifecycle lifecycle = this.lifecycle;
        // State replay rule: DESTROYED gives onDestroy, STARTED or RESUMED gives onStart, and
        // INITIALIZED or CREATED gives onStop.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            callback.onDestroy();
        } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            callback.onStart();
        } else {
            callback.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        Iterator it = ((ArrayList) Util.getSnapshot(this.observers)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
        // Unregistering after the dispatch means no further events reach this set. The callbacks
        // themselves stay in the set.
        owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        Iterator it = ((ArrayList) Util.getSnapshot(this.observers)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        Iterator it = ((ArrayList) Util.getSnapshot(this.observers)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }

    @Override
    public final void onRemove(LifecycleListener callback) {
        this.observers.remove(callback);
    }
}
