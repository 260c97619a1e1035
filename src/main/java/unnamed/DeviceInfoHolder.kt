/* Holds the process's DeviceInfo, set by App.onCreate's one-time init. */
package unnamed

object DeviceInfoHolder {
    @JvmStatic
    var deviceInfo: DeviceInfo? = null
}
