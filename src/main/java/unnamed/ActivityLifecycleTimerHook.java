/*
 * Temporarily scales the cache of a ProductSource by a configured multiplier and undoes it when
 * the next activity starts. register scales the cache's maximum size and subscribes to activity
 * callbacks. The first onActivityStarted then calls unregister, which unsubscribes and resizes the
 * cache to the stored limit. Both methods reach the source through the weak reference in
 * CallRecord, and a multiplier of exactly 1.0 turns both into no-ops.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleTimerHook implements Application.ActivityLifecycleCallbacks {

    public final CallRecord callRecord;

    /**
     * Read once, at construction, from the CACHE_SIZE_MULTIPLIER extra; a missing entry gives 1.0,
     * and a value that is not a Number fails the cast there.
     */
    public final double multiplier;

    public ActivityLifecycleTimerHook(CallRecord observationManager, ProductSource configuration) {
        this.callRecord = observationManager;
        SourceOptions options = configuration.options;
        ExtraKey baseKey = ExtraKeys.BASE;
        Extras extras = options.defaults.extras;
        ExtraKey multiplierKey = ExtraKeys.CACHE_SIZE_MULTIPLIER;
        Object value = extras.values.get(multiplierKey);
        this.multiplier = ((Number) (value == null ? Double.valueOf(1.0d) : value)).doubleValue();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // An Activity is itself a Context, so unregister reaches the Application through it, and
        // the hook removes itself after the first start.
        unregister(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    // Scales the cache size by the multiplier and listens for the next activity start
    public final void register(Context context) {
        double multiplier = this.multiplier;
        // The comparison is exact; unregister makes the same test, so the two methods skip or act
        // together.
        if (multiplier == 1.0d) {
            return;
        }
        Context applicationContext = context.getApplicationContext();

        ((Application) applicationContext).registerActivityLifecycleCallbacks(this);

        CallRecord observationManager = this.callRecord;
        ProductSource configuration = (ProductSource) ((WeakReference) observationManager.sourceRef).get();
        // When the source has been collected, the CallRecord is cleared and no resize happens, but
        // the callbacks registered just above stay until the next activity start.
        if (configuration == null) {
            observationManager.clear();
            return;
        }

        BoundedCache cache = configuration.getCache();
        if (cache != null) {
            long maxSize;
            // maxSize is read under the cache lock, but the resize runs after the lock is
            // released.
            synchronized (cache.lock) {
                maxSize = cache.limits.maxSize;
            }
            // Example: multiplier 1.5 and maxSize 200 give resize(300); the long cast truncates
            // any fraction toward zero.
            cache.resize((long) (multiplier * maxSize));
        }
    }

    // Stops listening and restores the cache's own size
    public final void unregister(Context context) {
        if (this.multiplier == 1.0d) {
            return;
        }
        Context applicationContext = context.getApplicationContext();

        ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);

        CallRecord observationManager = this.callRecord;
        ProductSource configuration = (ProductSource) ((WeakReference) observationManager.sourceRef).get();
        if (configuration == null) {
            observationManager.clear();
            return;
        }
        BoundedCache cache = configuration.getCache();

        if (cache != null) {
            long maxSize;
            synchronized (cache.lock) {
                maxSize = cache.limits.maxSize;
            }
            // Resizes to the value in cache.limits.maxSize, not to the scaled size that register
            // set.
            cache.resize(maxSize);
        }
    }
}
