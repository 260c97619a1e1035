/*
 * Sends tracking records through the inherited report and flush calls, one report-then-flush pair
 * per record. trackPage stores pageName, and trackProduct and trackClick store eventValue. The
 * order, product, pay and click methods each report under their own key and then call trackEvent.
 * trackEvent reports again under logTag, combining pageName, eventValue and the given state,
 * optionally prefixed by the account channel and by status. It sends nothing until trackPage has
 * set pageName; status starts as "M" and initJniLib replaces it when setup is skipped or fails.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.norletor.petNotic.App;
import com.ralbenex.accountservices.JniLib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class EventTracker extends PointReporter {
    /**
     * When true, trackEvent adds records prefixed with the account channel.
     */
    public boolean useSecondary;
    /**
     * When true, trackEvent adds records that include status, and initJniLib attempts native
     * setup.
     */
    public boolean useSandbox;
    public String pageName;
    public String eventValue;
    public String pageKey;
    public String clickKey;
    public String productKey;
    public String orderStateKey;
    public String payStateKey;
    public String logTag;
    public String status;

    public EventTracker(LifecycleOwner owner,
                        EventConfig eventConfig,
                        HashMap map,
                        StringBuilder sb) {
        // The event keys start empty, so trackOrderState, trackProduct and trackPayState fail
        // until their key fields are assigned.
        super(owner, eventConfig, "", map, sb);
        this.pageKey = "";
        this.clickKey = "";
        this.productKey = "";
        this.orderStateKey = "";
        this.payStateKey = "";
        this.logTag = "";
        this.status = "M";
    }

    public final void ensureReady() {
        if (StringUtils.isEmpty(builder)) {
            AccountHolder.config.getAccountInfo();
        }
    }

    /**
     * An empty orderState drops that element from every record. Example with useSecondary true,
     * useSandbox false, orderState "click" and tags ["a"]: the records, all under logTag, are
     * (page, value, click, a), then (channel, page, value, click), then (page, value, click), then
     * (channel, page, value, click, a).
     */
    public final void trackEvent(String orderState, String... tags) {
        String pageName = this.pageName;
        // Without a page name nothing is reported.
        if (pageName != null) {
            String value = this.eventValue;
            // A missing value is sent as the text "null".
            if (value == null) {
                value = "null";
            }
            boolean isEmpty = StringUtils.isEmpty(orderState);
            String tag = this.logTag;
            AccountHolder accountConfig = AccountHolder.config;
            if (isEmpty) {
                HeaderBuilder headerBuilder = new HeaderBuilder(3);
                headerBuilder.add(pageName);
                headerBuilder.add(value);
                headerBuilder.addAll(tags);
                ArrayList list = headerBuilder.list;
                report(tag, (String[]) list.toArray(new String[list.size()]));
                flush();
                // Second record: the same fields without tags, prefixed by the channel, status or
                // both, depending on the two switches. With both switches off, this step reports
                // nothing.
                boolean enableSecondary = this.useSecondary;
                if (enableSecondary && this.useSandbox) {
                    report(this.logTag, ((ChannelInfo) accountConfig.getAccountInfo().info.channelConfig).channel, this.status, pageName, value);
                    flush();
                } else if (enableSecondary) {
                    report(this.logTag, ((ChannelInfo) accountConfig.getAccountInfo().info.channelConfig).channel, pageName, value);
                    flush();
                } else if (this.useSandbox) {
                    report(this.logTag, this.status, pageName, value);
                    flush();
                }
                // Only when tags were given: one untagged base record, then at most one prefixed
                // record that carries the tags. Each return stops after that single prefixed
                // record.
                if (tags.length != 0) {
                    report(this.logTag, pageName, value);
                    flush();
                    enableSecondary = this.useSecondary;
                    if (enableSecondary && this.useSandbox) {
                        String key = this.logTag;
                        headerBuilder = new HeaderBuilder(5);
                        headerBuilder.add(((ChannelInfo) accountConfig.getAccountInfo().info.channelConfig).channel);
                        headerBuilder.add(this.status);
                        headerBuilder.add(pageName);
                        headerBuilder.add(value);
                        headerBuilder.addAll(tags);
                        list = headerBuilder.list;
                        report(key, (String[]) list.toArray(new String[list.size()]));
                        flush();
                        return;
                    }
                    if (enableSecondary) {
                        String key = this.logTag;
                        headerBuilder = new HeaderBuilder(4);
                        headerBuilder.add(((ChannelInfo) accountConfig.getAccountInfo().info.channelConfig).channel);
                        headerBuilder.add(pageName);
                        headerBuilder.add(value);
                        headerBuilder.addAll(tags);
                        list = headerBuilder.list;
                        report(key, (String[]) list.toArray(new String[list.size()]));
                        flush();
                        return;
                    }
                    if (this.useSandbox) {
                        String key = this.logTag;
                        headerBuilder = new HeaderBuilder(4);
                        headerBuilder.add(this.status);
                        headerBuilder.add(pageName);
                        headerBuilder.add(value);
                        headerBuilder.addAll(tags);
                        list = headerBuilder.list;
                        report(key, (String[]) list.toArray(new String[list.size()]));
                        flush();
                        return;
                    }
                }
            } else {
                // Same sequence as the branch above, with orderState placed after the value in
                // every record.
                HeaderBuilder headerBuilder2 = new HeaderBuilder(4);
                headerBuilder2.add(pageName);
                headerBuilder2.add(value);
                headerBuilder2.add(orderState);
                headerBuilder2.addAll(tags);
                ArrayList list2 = headerBuilder2.list;
                report(tag, (String[]) list2.toArray(new String[list2.size()]));
                flush();
                boolean enableSecondary = this.useSecondary;
                if (enableSecondary && this.useSandbox) {
                    report(this.logTag, ((ChannelInfo) accountConfig.getAccountInfo().info.channelConfig).channel, this.status, pageName, value, orderState);
                    flush();
                } else if (enableSecondary) {
                    report(this.logTag, ((ChannelInfo) accountConfig.getAccountInfo().info.channelConfig).channel, pageName, value, orderState);
                    flush();
                } else if (this.useSandbox) {
                    report(this.logTag, this.status, pageName, value, orderState);
                    flush();
                }
                if (tags.length != 0) {
                    report(this.logTag, pageName, value, orderState);
                    flush();
                    enableSecondary = this.useSecondary;
                    if (enableSecondary && this.useSandbox) {
                        String key = this.logTag;
                        headerBuilder2 = new HeaderBuilder(6);
                        headerBuilder2.add(((ChannelInfo) accountConfig.getAccountInfo().info.channelConfig).channel);
                        headerBuilder2.add(this.status);
                        headerBuilder2.add(pageName);
                        headerBuilder2.add(value);
                        headerBuilder2.add(orderState);
                        headerBuilder2.addAll(tags);
                        list2 = headerBuilder2.list;
                        report(key, (String[]) list2.toArray(new String[list2.size()]));
                        flush();
                        return;
                    }
                    if (enableSecondary) {
                        String key = this.logTag;
                        headerBuilder2 = new HeaderBuilder(5);
                        headerBuilder2.add(((ChannelInfo) accountConfig.getAccountInfo().info.channelConfig).channel);
                        headerBuilder2.add(pageName);
                        headerBuilder2.add(value);
                        headerBuilder2.add(orderState);
                        headerBuilder2.addAll(tags);
                        list2 = headerBuilder2.list;
                        report(key, (String[]) list2.toArray(new String[list2.size()]));
                        flush();
                        return;
                    }
                    if (this.useSandbox) {
                        String key = this.logTag;
                        headerBuilder2 = new HeaderBuilder(5);
                        headerBuilder2.add(this.status);
                        headerBuilder2.add(pageName);
                        headerBuilder2.add(value);
                        headerBuilder2.add(orderState);
                        headerBuilder2.addAll(tags);
                        list2 = headerBuilder2.list;
                        report(key, (String[]) list2.toArray(new String[list2.size()]));
                        flush();
                    }
                }
            }
        }
    }

    /**
     * Reports orderState under orderStateKey on its own, then again with extraInfo if there is
     * any, then hands the same arguments to trackEvent. An empty key goes to ErrorThrower.fail
     * instead.
     */
    public final void trackOrderState(String orderState, String... extraInfo) {
        ensureReady();
        if (!StringUtils.isEmpty(this.orderStateKey)) {
            report(this.orderStateKey, orderState);
            flush();
            if (extraInfo.length != 0) {
                String key = this.orderStateKey;
                HeaderBuilder headerBuilder = new HeaderBuilder(2);
                headerBuilder.add(orderState);
                headerBuilder.addAll(extraInfo);
                ArrayList list = headerBuilder.list;
                report(key, (String[]) list.toArray(new String[list.size()]));
                flush();
            }
            // A copy of extraInfo is passed, so trackEvent works on its own array.
            trackEvent(orderState, Arrays.copyOf(extraInfo, extraInfo.length));
        } else {
            ErrorThrower.fail("请先设置支付状态key KEY_ORDER_STATE");
        }
    }

    /**
     * Stores productId as the eventValue that later records use. Reports it with extraInfo as a
     * single record under productKey, then calls trackEvent with the state "order".
     */
    public final void trackProduct(String productId, String... extraInfo) {
        ensureReady();
        if (!StringUtils.isEmpty(this.productKey)) {
            this.eventValue = productId;
            String key = this.productKey;
            HeaderBuilder headerBuilder = new HeaderBuilder(2);
            headerBuilder.add(productId);
            headerBuilder.addAll(extraInfo);
            ArrayList list = headerBuilder.list;
            report(key, (String[]) list.toArray(new String[list.size()]));
            flush();
            trackEvent("order", Arrays.copyOf(extraInfo, extraInfo.length));
            AccountHolder accountConfig = AccountHolder.config;
            accountConfig.getAccountInfo();
            accountConfig.getAccountInfo();
        } else {
            ErrorThrower.fail("请先设置商品key KEY_PRODUCT");
        }
    }

    /**
     * Same flow as trackOrderState, but under payStateKey. eventValue stays as an earlier product
     * or click call left it.
     */
    public final void trackPayState(String payState, String... params) {
        ensureReady();
        if (!StringUtils.isEmpty(this.payStateKey)) {
            report(this.payStateKey, payState);
            flush();
            if (params.length != 0) {
                String key = this.payStateKey;
                HeaderBuilder headerBuilder = new HeaderBuilder(2);
                headerBuilder.add(payState);
                headerBuilder.addAll(params);
                ArrayList list = headerBuilder.list;
                report(key, (String[]) list.toArray(new String[list.size()]));
                flush();
            }
            trackEvent(payState, Arrays.copyOf(params, params.length));
            AccountHolder accountConfig = AccountHolder.config;
            accountConfig.getAccountInfo();
            accountConfig.getAccountInfo();
        } else {
            ErrorThrower.fail("请先设置支付状态key KEY_PAY_STATE");
        }
    }

    /**
     * Reports the PaySuccess state first, then runs initJniLib, which may change status.
     */
    public final void trackPaySuccess(String... params) {
        trackPayState("PaySuccess", Arrays.copyOf(params, params.length));
        initJniLib();
    }

    /**
     * Stores id as eventValue, reports it with param under clickKey, then calls trackEvent with
     * the state "click".
     */
    public final void trackClick(String id, String... param) {
        ensureReady();
        boolean isEmpty = StringUtils.isEmpty(this.clickKey);
        AccountHolder accountConfig = AccountHolder.config;
        if (isEmpty) {
            accountConfig.getAccountInfo();
        }
        this.eventValue = id;
        String key = this.clickKey;
        HeaderBuilder headerBuilder = new HeaderBuilder(2);
        headerBuilder.add(id);
        headerBuilder.addAll(param);
        ArrayList list = headerBuilder.list;
        report(key, (String[]) list.toArray(new String[list.size()]));
        flush();
        trackEvent("click", Arrays.copyOf(param, param.length));
        accountConfig.getAccountInfo();
        accountConfig.getAccountInfo();
    }

    /**
     * Sets pageName, which every later trackEvent record starts with, and reports the name with
     * param under pageKey. No trackEvent record is sent for the page itself.
     */
    public final void trackPage(String name, String... param) {
        ensureReady();

        boolean isEmpty = StringUtils.isEmpty(this.pageKey);
        AccountHolder accountConfig = AccountHolder.config;
        if (isEmpty) {
            accountConfig.getAccountInfo();
        }

        this.pageName = name;
        String key = this.pageKey;
        HeaderBuilder headerBuilder = new HeaderBuilder(2);
        headerBuilder.add(name);
        headerBuilder.addAll(param);
        ArrayList list = headerBuilder.list;
        report(key, (String[]) list.toArray(new String[list.size()]));
        flush();
        accountConfig.getAccountInfo();
    }

    /**
     * The membership pages' calls: the page opened from source (setSource) is tracked as the page,
     * a purchase started for a product (onPurchaseStart) as that product, a paid purchase back on
     * the page (onPayBack) as PaySuccess; finishPage ends the page, so later records carry no page.
     */
    public final void setSource(String source) {
        trackPage(source);
    }

    public final void onPurchaseStart(String subject) {
        trackProduct(subject);
    }

    public final void onPayBack() {
        trackPaySuccess();
    }

    public final void finishPage() {
        this.pageName = null;
    }

    /**
     * With sandbox off, no native setup happens and status becomes "NNN". Otherwise JniLib.init
     * receives the application and two InitCallback objects for this tracker, built with 0 and 1.
     * An exception during setup is printed, and status becomes "EMM".
     */
    public final void initJniLib() {
        if (!this.useSandbox) {
            this.status = "NNN";
            return;
        }
        try {
            JniLib jniLib = JniLib.INSTANCE;
            // Interim: App.instance for AppHelper.getApplication(), SandboxCallback for the merged InitCallback(this, kind)
            Application application = App.instance;
            jniLib.init(application, new SandboxCallback(this, 0), new SandboxCallback(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
            this.status = "EMM";
        }
    }
}
