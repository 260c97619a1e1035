/*
 * The SDK's analytics point reporter: report(key, pieces...) keeps the pieces joined by '&' under the key,
 * flush() hands the kept points to the analytics service found at start (AnalyticsHolder.service), which sends
 * them to the SDK's server (without one, to the SDK's log), and forgets them. A screen's tracker (EventTracker)
 * is released on its owner's destroy (BuriedPointLifecycleObserver); a released reporter keeps and sends
 * nothing. DeviceHeaders' diagnostic reporters have no owner.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.ralbenex.analytics.buriedpoint.BuriedPointLifecycleObserver;

import java.util.HashMap;
import java.util.Map;

public class PointReporter {
    public StringBuilder builder;
    public Map<String, String> params;

    public PointReporter() {
        this.params = new HashMap<>();
        this.builder = new StringBuilder();
    }

    public PointReporter(LifecycleOwner owner, EventConfig eventConfig, String name, HashMap params, StringBuilder builder) {
        this.params = params;
        this.builder = builder;
        owner.getLifecycle().addObserver(new BuriedPointLifecycleObserver(this, owner));
    }

    /**
     * Interim for the kind-4 branch of the left-out ActionDispatcher2 (the merged class that holds this body):
     * the pieces joined by '&', without separators at either end, replace what the key held.
     */
    public synchronized void report(String key, String... pieces) {
        if (builder == null || params == null) {
            return;
        }
        builder.setLength(0);
        for (String piece : pieces) {
            builder.append(piece).append('&');
        }
        params.put(key, builder.toString().replaceAll("^&+|&+$", ""));
    }

    public synchronized void flush() {
        if (params == null || params.isEmpty()) {
            return;
        }
        AnalyticsService service = AnalyticsHolder.getService();
        if (service != null) {
            service.send(new HashMap<>(params));
        } else {
            for (Map.Entry<String, String> point : params.entrySet()) {
                AccountLog.info("point " + point.getKey() + ": " + point.getValue());
            }
        }
        params.clear();
    }

    public synchronized void release() {
        builder = null;
        params = null;
    }
}
