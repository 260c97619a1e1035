/*
 * Pairs an ObserverRegistry with one Lifecycle so the registration can be undone later; only
 * dispose has any effect.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Removes its lifecycle from the observer registry when {@link #dispose()} is called.
 */
public final class LifecycleObserverRemover implements DisposableObserver {
    public final ObserverRegistry observers;
    public final Lifecycle lifecycle;

    public LifecycleObserverRemover(ObserverRegistry observers, Lifecycle lifecycle) {
        this.observers = observers;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStart() {
        // Nothing to do.
    }

    @Override
    public final void onStop() {
        // Nothing to do.
    }

    @Override
    public final void dispose() {
        // Removal goes by this lifecycle object and leaves other entries in place.
        observers.entries.remove(lifecycle);
    }
}
