/*
 * Adds client and device headers to a request's header map: language, app and client ids, Android
 * SDK level, device model, channel and, outside the Google channel, MAC address, Android ID and
 * OAID. Each device value is read from the shared DeviceInfoHolder.dataCache and is put only when
 * it is non-null. A failed put is printed, sent as an "addHeader-err" point through the lazily
 * built logger, and flushed, and the remaining headers are still tried. If AccountHolder.config or
 * its settings are null, the first read throws inside the outer try, so no header is added and
 * only an error point is sent.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;

public abstract class DeviceHeaders {
    /**
     * Holds the reporter that getLogger returns; it is built through LazyInitializer on its first
     * getValue call rather than at class load.
     */
    public static final LazyValue lazyLogger;
    public static final LazyValue lazyPrimary;
    public static AppSettings sharedConfig;
    public static final HashMap cache;

    static {
        cache = new HashMap();
        lazyPrimary = new LazyValue(new LazyInitializer(25));
        lazyLogger = new LazyValue(new LazyInitializer(26));
    }

    /**
     * Returns nothing and never throws: every header step runs inside the outer try, and headers
     * added before a failure stay on the builder.
     */
    public static void addHeaders(RequestBuilder builder) {
        AccountConfig accountConfig = AccountHolder.config;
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
            ((HeaderBuilder)builder.headers).put("language", language);
            ((HeaderBuilder)builder.headers).put("appId", accountConfig.getAppSettings().appId);
            ((HeaderBuilder)builder.headers).put("clientId", accountConfig.getAppSettings().clientId);
            ((HeaderBuilder)builder.headers).put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
            // The cache is read again before each identifier instead of once, and a null cache
            // simply skips that header.
            MultiHandler deviceInfo = DeviceInfoHolder.dataCache;
            String oaid = null;
            String deviceModel = deviceInfo == null ? null : deviceInfo.getDeviceModel();
            if(deviceModel != null) {
                try {
                    ((HeaderBuilder)builder.headers).put("clientModel", deviceModel);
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
            if(!((ChannelConfig)accountConfig.getAppSettings().regionConfig.channelConfig).isGoogleChannel()) {
                MultiHandler macInfo = DeviceInfoHolder.dataCache;
                String macAddress = macInfo == null ? null : macInfo.getMacAddress();
                if(macAddress != null) {
                    try {
                        ((HeaderBuilder)builder.headers).put("mac", macAddress);
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                        PointReporter reporter = DeviceHeaders.getLogger();
                        reporter.report("addHeader-err", "m:" + macAddress + "  err:" + e.getMessage());
                        reporter.flush();
                    }
                }
                MultiHandler androidIdInfo = DeviceInfoHolder.dataCache;
                String androidId = androidIdInfo == null ? null : androidIdInfo.getAndroidID();
                if(androidId != null) {
                    // The Android ID is reported and flushed before the put, so the point is sent
                    // even when the put then fails.
                    try {
                        PointReporter reporter = DeviceHeaders.getLogger();
                        reporter.report("addHeader", "aid:" + androidId);
                        reporter.flush();
                        ((HeaderBuilder)builder.headers).put("androidID", androidId);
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
                MultiHandler oaidInfo = DeviceInfoHolder.dataCache;
                if(oaidInfo != null) {
                    oaid = oaidInfo.getOaid();
                }
                if(oaid != null) {
                    try {
                        ((HeaderBuilder)builder.headers).put("aaid", oaid);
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
                String channel = ((ChannelConfig)accountConfig.getAppSettings().regionConfig.channelConfig).channel;
                if(channel == null) {
                    channel = "unknown";
                }
                ((HeaderBuilder)builder.headers).put("channel", channel);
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
            reporter.report("addHeader-err", StringUtil.concat("err:", e.getMessage()));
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
