/*
 * The SDK's analytics point reporter: report(key, pieces...) keeps the pieces joined by '&' under the key,
 * flush() hands the kept points to the analytics service found at start (AnalyticsHolder.service), which sends
 * them to the SDK's server, and forgets them. Its owner's lifecycle releases it on destroy
 * (BuriedPointLifecycleObserver); a released reporter keeps and sends nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.ralbenex.analytics.buriedpoint.BuriedPointLifecycleObserver;

import java.util.HashMap;
import java.util.Map;

public class PointReporter {
    public StringBuilder builder;
    public Map<String, String> params;

    public PointReporter(LifecycleOwner owner, EventConfig eventConfig, String name, HashMap params, StringBuilder builder) {
        this.params = params;
        this.builder = builder;
        owner.getLifecycle().addObserver(new BuriedPointLifecycleObserver(this, owner));
    }

    /**
     * Interim for the kind-4 branch of the left-out ActionDispatcher2 (the merged class that holds this body):
     * the pieces joined by '&', without separators at either end, replace what the key held.
     */
    public void report(String key, String... pieces) {
        if (builder == null || params == null) {
            return;
        }
        builder.setLength(0);
        for (String piece : pieces) {
            builder.append(piece).append('&');
        }
        params.put(key, builder.toString().replaceAll("^&+|&+$", ""));
    }

    public void flush() {
        if (params == null || params.isEmpty()) {
            return;
        }
        AnalyticsService service = AnalyticsHolder.getService();
        if (service != null) {
            service.send(new HashMap<>(params));
        }
        params.clear();
    }

    public void release() {
        builder = null;
        params = null;
    }
}
