/*
 * Waits for a network to become available and, when that network reports the transport checked
 * below, sends a bridge request over it asynchronously. The constructor captures everything the
 * request needs, and onAvailable forwards those values with the new Network to a
 * NetworkRequestTask. That task runs on AsyncExecutor together with a RetryTask built around this
 * callback. Networks without that transport are only logged.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.HashMap;

public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final BridgeContext callback;
    public final ConnectivityManager connectivityManager;
    public final String bridgeName;
    /**
     * Holds the bridgeAction constructor argument, while extra below holds the callbackId.
     */
    public final String channel;
    public final HashMap params;
    public final String extra;

    public WifiNetworkCallback(BridgeContext onBridgeResponse, ConnectivityManager connectivityManager, String bridgeName, String bridgeAction, HashMap params, String callbackId) {
        this.callback = onBridgeResponse;
        this.connectivityManager = connectivityManager;
        this.bridgeName = bridgeName;
        this.channel = bridgeAction;
        this.params = params;
        this.extra = callbackId;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        AlipayLog.log("mspl", "AlipayChinaMobileBridge checkNetworkAndRequest onAvailable");
        try {
            // A null capabilities result makes the next call throw, and the catch below logs it
            // like any other failure, so no exception leaves this callback.
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(network);
            // transport 0 is cellular
            if (networkCapabilities.hasTransport(0)) {
                BridgeContext onBridgeResponse = this.callback;
                String bridgeName2 = this.bridgeName;
                String action2 = this.channel;
                HashMap params = this.params;
                String callbackId = this.extra;
                RetryTask retryTask = new RetryTask(11, this, this);
                AlipayLog.log("mspl", "AlipayChinaMobileBridge sendNetworkAsync");
                AsyncExecutor.execute(new NetworkRequestTask(onBridgeResponse, network, bridgeName2, action2, params, callbackId, retryTask));
                return;
            }
            AlipayLog.log("mspl", "AlipayChinaMobileBridge sendNetworkByWifiBridge net error ");
        } catch (Throwable error) {
            AlipayLog.logThrowable(error);
        }
    }
}
