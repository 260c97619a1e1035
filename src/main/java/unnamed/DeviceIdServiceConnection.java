/*
 * Keeps the listener's deviceIdInterface in step with a bound service: it is set when the service
 * connects and cleared when it disconnects. After a disconnect or a null binder, code reading the
 * listener sees null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdServiceConnection implements ServiceConnection {
    public final ChooseState listener;

    public DeviceIdServiceConnection(ChooseState xiaomiIdListener) {
        this.listener = xiaomiIdListener;
    }

    @Override // android.content.ServiceConnection
    public final synchronized void onServiceConnected(
            ComponentName name, IBinder iBinder) {
        DeviceIdInterface bpDeviceIDManager;
        DeviceIdInterface proxyResult;
        ChooseState xiaomiIdListener = this.listener;
        int initFlag =
                ServiceConstants
                        .INIT_FLAG;
        // A null binder clears the interface. Otherwise a local object registered under that
        // descriptor that implements DeviceIdInterface is used directly, as happens within one
        // process; any other binder is wrapped in a DeviceIdProxy that keeps it for cross-process
        // calls.
        if (iBinder == null) {
            bpDeviceIDManager = null;
        } else {
            IInterface queryLocalInterface =
                    iBinder.queryLocalInterface(
                            "com.zui.deviceidservice.IDeviceidInterface");
            if (queryLocalInterface == null
                    || !(queryLocalInterface instanceof DeviceIdInterface)) {
                DeviceIdProxy bridgeProxy = new DeviceIdProxy();
                bridgeProxy.binder = iBinder;
                proxyResult = bridgeProxy;
            } else {
                proxyResult = (DeviceIdInterface) queryLocalInterface;
            }
            bpDeviceIDManager = proxyResult;
        }
        xiaomiIdListener.deviceIdInterface = bpDeviceIDManager;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        this.listener.deviceIdInterface = null;
    }
}
