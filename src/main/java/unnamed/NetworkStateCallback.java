/*
 * Forwards connectivity changes to the listener. onAvailable and onLost each post an
 * AvailabilityTask carrying true or false to the main-thread handler, so the work runs there
 * rather than on the thread that delivers the callback.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final DiskEditor listener;

    public NetworkStateCallback(DiskEditor diskEditor) {
        super();
        this.listener = diskEditor;
    }

    @Override
    public final void onAvailable(Network network) {
        MainThread.handler().post(new AvailabilityTask(this, true));
    }

    @Override
    public final void onLost(Network network) {
        MainThread.handler().post(new AvailabilityTask(this, false));
    }
}
