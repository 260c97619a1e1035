/*
 * Adds client and device headers to a request's header map: language, app and client ids, Android
 * SDK level, device model, channel and, outside the Google channel, MAC address, Android ID and
 * OAID. Each device value is read from the shared DeviceInfoHolder.deviceInfo and is put only when
 * it is non-null. A failed put is printed, sent as an "addHeader-err" point through the lazily
 * built logger, and flushed, and the remaining headers are still tried. If AccountHolder.config or
 * its settings are null, the first read throws inside the outer try, so no header is added and
 * only an error point is sent.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.Request;

public abstract class DeviceHeaders {
    /**
     * Holds the reporter that getLogger returns; it is built through LazyInitializer on its first
     * getValue call rather than at class load.
     */
    public static final Lazy lazyLogger;
    public static final Lazy lazyPrimary;
    public static AppSettings sharedConfig;
    public static final HashMap cache;

    static {
        cache = new HashMap();
        lazyPrimary = LazyKt.lazy(PointReporter::new);
        lazyLogger = LazyKt.lazy(PointReporter::new);
    }

    /**
     * Returns nothing and never throws: every header step runs inside the outer try, and headers
     * added before a failure stay on the builder.
     */
    public static void addHeaders(Request.Builder builder) {
        AccountHolder accountConfig = AccountHolder.config;
        try {
            String language;
            // Only two values are produced: "cn" when the region config reports Chinese, and "en"
            // for every other region.
            if(accountConfig.getAppSettings().regionConfig.isChinese()) {
                language = "cn";
            }
            else {
                language = "en";
            }
            builder.header("language", language);
            builder.header("appId", accountConfig.getAppSettings().appId);
            builder.header("clientId", accountConfig.getAppSettings().clientId);
            builder.header("osVersion", String.valueOf(Build.VERSION.SDK_INT));
            // The cache is read again before each identifier instead of once, and a null cache
            // simply skips that header.
            DeviceInfo deviceInfo = DeviceInfoHolder.getDeviceInfo();
            String oaid = null;
            String deviceModel = deviceInfo == null ? null : deviceInfo.getDeviceModel();
            if(deviceModel != null) {
                try {
                    builder.header("clientModel", deviceModel);
                }
                catch(Exception e) {
                    e.printStackTrace();
                    // The error point carries the raw model string next to the exception message.
                    PointReporter reporter = DeviceHeaders.getLogger();
                    reporter.report("addHeader-err", "dm:" + deviceModel + "  err:" + e.getMessage());
                    reporter.flush();
                }
            }
            // Device identifiers are only sent outside the Google channel
            if(!((ChannelInfo)accountConfig.getAppSettings().regionConfig.channelConfig).isGoogleChannel()) {
                DeviceInfo macInfo = DeviceInfoHolder.getDeviceInfo();
                String macAddress = macInfo == null ? null : macInfo.getMacAddress();
                if(macAddress != null) {
                    try {
                        builder.header("mac", macAddress);
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                        PointReporter reporter = DeviceHeaders.getLogger();
                        reporter.report("addHeader-err", "m:" + macAddress + "  err:" + e.getMessage());
                        reporter.flush();
                    }
                }
                DeviceInfo androidIdInfo = DeviceInfoHolder.getDeviceInfo();
                String androidId = androidIdInfo == null ? null : androidIdInfo.getAndroidID();
                if(androidId != null) {
                    // The Android ID is reported and flushed before the put, so the point is sent
                    // even when the put then fails.
                    try {
                        PointReporter reporter = DeviceHeaders.getLogger();
                        reporter.report("addHeader", "aid:" + androidId);
                        reporter.flush();
                        builder.header("androidID", androidId);
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                        PointReporter reporter = DeviceHeaders.getLogger();
                        reporter.report("addHeader-err", "aid:" + androidId + "  err:" + e.getMessage());
                        reporter.flush();
                    }
                }
                // The OAID is sent under the header name "aaid", and oaid keeps its initial null
                // when the cache is missing.
                DeviceInfo oaidInfo = DeviceInfoHolder.getDeviceInfo();
                if(oaidInfo != null) {
                    oaid = oaidInfo.getOaid();
                }
                if(oaid != null) {
                    try {
                        builder.header("aaid", oaid);
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                        PointReporter reporter = DeviceHeaders.getLogger();
                        reporter.report("addHeader-err", "aaid:" + oaid + "  err:" + e.getMessage());
                        reporter.flush();
                    }
                }
            }
            try {
                // Channel has its own try, so a failure here is reported without undoing the
                // headers already added; a null channel is sent as "unknown".
                String channel = ((ChannelInfo)accountConfig.getAppSettings().regionConfig.channelConfig).channel;
                if(channel == null) {
                    channel = "unknown";
                }
                builder.header("channel", channel);
            }
            catch(Exception e) {
                e.printStackTrace();
                PointReporter reporter = DeviceHeaders.getLogger();
                reporter.report("addHeader-err", "channel err:" + e.getMessage());
                reporter.flush();
            }
        }
        catch(Exception e) {
            // Reached when reading the config or one of the unguarded puts throws; any headers put
            // before that point remain set.
            e.printStackTrace();
            PointReporter reporter = DeviceHeaders.getLogger();
            reporter.report("addHeader-err", "err:" + e.getMessage());
            reporter.flush();
        }
    }

    /**
     * Each call goes through lazyLogger.getValue and casts the result to PointReporter.
     */
    public static PointReporter getLogger() {
        return (PointReporter)DeviceHeaders.lazyLogger.getValue();
    }
}
