/*
 * Holds one process-wide dispatcher bound to a Handler on the main looper, created when the class
 * first loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHandler {
    public static final MainHandlerDispatcher dispatcher = new MainHandlerDispatcher(new Handler(Looper.getMainLooper()));
}
