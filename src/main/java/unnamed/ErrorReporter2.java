/*
 * Collects unrelated static helpers: statistics and event recording that forwards to a
 * PaymentContext's StatConfig, size and scale arithmetic for fitting a source into limits, Spec
 * list flattening, lazy holder creation, runtime probes for sealed and record classes, a
 * permission request flow, and bounded system property parsing. The recording helpers return
 * quietly when the PaymentContext is null, so callers can pass it without checking. The reflection
 * lookups run once and are kept in the static reflectionCache field, so later calls reuse the same
 * Method handles. clampDimensions relies on resolveLimit and packs its two results into one long.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.collection.SimpleArrayMap;

import com.ralbenex.permissions.PermissionsDialog;
import com.ralbenex.permissions.RequestManageExternalStoragePermissionSetting;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public abstract class ErrorReporter2 {
    public static ChooseState cacheHolder;

    /**
     * Filled lazily by getReflectionHelper and null until that method first runs.
     */
    public static ClassResolver reflectionCache;

    /**
     * Subclasses supply these four lookups for sealed subclasses, record detection, record
     * constructors and field accessors.
     */
    public abstract String[] getPermittedSubclasses(Class<?> clazz);

    public abstract boolean isRecordClass(Class<?> clazz);

    public abstract Constructor<?> findRecordConstructor(Class<?> clazz);

    public abstract Method findFieldAccessor(Class<?> clazz, Field field);

    public static final ChooseState DEFAULT_CACHE = new ChooseState(null, null, 8, null);

    /**
     * Reads an int system property through getLongSystemProperty with a minimum of 1. When bit 8
     * of flags is set the maximum is Integer.MAX_VALUE, otherwise 2097150. Both maxima fit in an
     * int, so the cast loses nothing. The default comes first here, unlike in the long version.
     */
    public static int getIntSystemProperty(int defaultValue, int flags, String propertyName) {
        return (int) getLongSystemProperty(propertyName, defaultValue, 1L,
                (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Returns the Visibility that ContextCache holds for this key, or builds a new one through
     * Visibilities.create; this method does not store the new one itself.
     */
    public static final Visibility getOrCreateContext(ContextKey context) {
        Visibility instance = (Visibility) ContextCache.cache.get(context);
        return instance == null ? Visibilities.create(context) : instance;
    }

    /**
     * Turns a Dimension into a pixel limit. A PixelDimension gives its px directly. Any other
     * dimension becomes a sentinel picked by the ordinal of scaleType: Integer.MIN_VALUE for
     * ordinal 0 and Integer.MAX_VALUE for ordinal 1. clampDimensions treats both sentinels as
     * unbounded and does not clamp them.
     */
    public static int resolveLimit(Dimension dimension, ScaleType scaleType) {
        if (dimension instanceof PixelDimension) {
            return ((PixelDimension) dimension).px;
        }
        int ordinal = scaleType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Integer.MAX_VALUE;
            }
            // No other ordinal is expected; 0 comes back only if the unreachable call returns.
            DebugUtils.unreachable();
            return 0;
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Synchronized on the class. In the async path only the hand-off is serialized, and the
     * StashTask itself runs later, outside the lock. A null context or PaymentContext ends the
     * call before any logging.
     */
    public static synchronized void stashStatistics(PaymentContext d, Context context, String s, String s1) {
        if (context == null || d == null) {
            return;
        }
        AlipayLog.info("mspl", "StatisticManager stash start");
        // The SdkSettings flag chooses between handing the work to BackgroundExecutor and stashing
        // inline on the calling thread.
        if (SdkSettings.getInstance().isAsyncStash()) {
            BackgroundExecutor.execute(new StashTask(d, context, s, s1));
        } else {
            // Inline failures, including the conversion of s to a domain, are logged and
            // swallowed, so the finish log line still runs.
            try {
                String domain = d.config.toDomain(s);
                ExceptionHandler.stash(context, domain, s1);
            } catch (Throwable t) {
                AlipayLog.error(t);
            }
        }
        AlipayLog.info("mspl", "StatisticManager stash finish");
    }

    public static void recordBizEvent(PaymentContext d, String  value) {
        if (d == null) {
            return;
        }
        d.config.addEvent("biz", value);
    }

    /**
     * Joins the two values with a pipe, so value1 "a" and value2 "b" are stored under key as
     * "a|b"; StringBuilder writes a null value as the text null.
     */
    public static void recordPairEvent(PaymentContext d, String  key, String  value1, String value2) {
        if (d == null) {
            return;
        }
        StatConfig config = d.config;
        StringBuilder sb = new StringBuilder();
        sb.append(value1);
        sb.append("|");
        sb.append(value2);
        config.addEvent(key, sb.toString());
    }

    /**
     * The error is stored as the text from StatConfig.describe, in one record with key and
     * context.
     */
    public static void recordErrorEvent(PaymentContext d, String  key, String  context, Throwable  error) {
        if (d == null) {
            return;
        }
        StatConfig config = d.config;
        String s1 = StatConfig.describe(error);
        config.addRecord(key, context, s1);
    }

    /**
     * Like recordErrorEvent, but the key is fixed to biz and the stored text is message, then a
     * colon and a space, then the described error.
     */
    public static void recordErrorWithMessage(
            PaymentContext d, String context, Throwable error, String message
    ) {
        if (d == null) {
            return;
        }
        StatConfig config = d.config;
        String s1 = StatConfig.describe(error);
        String s2 = TextJoiner.concat(message, ": ", s1);
        config.addRecord("biz", context, s2);
    }

    /**
     * Returns an empty string without touching the store when the statistics setting is off.
     * Otherwise it gets the value from CachedValueStore.fetch, passing a one-day span, a 200
     * millisecond span and a ContextValueLoader.
     */
    public static String getStatisticsValue(
            PaymentContext d,
            Context context
    ) {

        String value;
        if (SdkSettings.getInstance().statisticsValueEnabled) {
            ConcurrentHashMap values = CachedValueStore.values;
            // The application context goes to the loader instead of the given context, so the
            // loader does not hold an Activity; a null context is passed on as null.
            Context appContext = context == null ? null : context.getApplicationContext();
            value = (String) CachedValueStore.fetch(1, 1L, TimeUnit.DAYS, new DefaultValueFactory(15),
                new ContextValueLoader(appContext, 0), true, 200L, TimeUnit.MILLISECONDS, d, true);

        } else {
            value = "";
        }

        return value;
    }

    /**
     * Synchronized on the class, like stashStatistics. Returns early for a null context or
     * PaymentContext and otherwise passes the context's StatConfig to AppHelper.report.
     */
    public static synchronized void sendStatistics(PaymentContext d, Context context, String  s, String s1) {
        if (context == null || d == null) {
            return;
        }
        AppHelper.report(context, d.config, s, s1);
    }

    public static void recordInfoEvent(
            PaymentContext d, String  key,
            String  context,
            String message
    ) {
        if (d == null) {
            return;
        }
        d.config.addRecord(key, context, message);
    }

    /**
     * Unlike getStatisticsValue, this fetch is not gated by any setting and passes a three-second
     * span. It loads through PaymentValueLoader, which gets both the PaymentContext and the
     * application context.
     */
    public static String getAppKey(PaymentContext d, Context context) {

        String appKey = null;

        ConcurrentHashMap values = CachedValueStore.values;
        Context appContext = context == null ? null : context.getApplicationContext();
        appKey = (String) CachedValueStore.fetch(3, 1L, TimeUnit.DAYS, new FallbackValueFactory(16),
                    new PaymentValueLoader(d, appContext),
                    true, 3L, TimeUnit.SECONDS, d, false);

        return appKey;
    }

    public static final FlowChannel createChannel(ComposableFunction ak) {
        return new FlowChannel(ak, CoroutineDefaults.INSTANCE, -2, OverflowStrategy.SUSPEND);
    }

    /**
     * Returns width and height limits packed into one long. If size2 is not Size2.ZERO, its width
     * and height replace w and h through resolveLimit. Each value is then lowered to the matching
     * pixel maximum in size3, unless it is one of the unbounded sentinels.
     */
    public static final long  clampDimensions(int w, int  h, Size2 size2, ScaleType scaleType, Size2  size3) {
        if (!Intrinsics.areEqual(size2, Size2.ZERO)) {
            w = resolveLimit(size2.width, scaleType);
            h = resolveLimit(size2.height, scaleType);
        }

        Dimension maxWidth = size3.width;
        Dimension maxHeight = size3.height;
        // For w 800 and a 500 px max width, w becomes 500, while w 300 stays 300. The sentinels
        // pass through unchanged, so the caller can still tell that a side was unbounded.
        if (maxWidth instanceof PixelDimension && w != Integer.MIN_VALUE && w != Integer.MAX_VALUE) {
            int px = ((PixelDimension) maxWidth).px;
            if (w > px) {
                w = px;
            }
        }
        // The same cap applies to the height. When the two are packed, masking h with 0xFFFFFFFF
        // stops a negative height such as Integer.MIN_VALUE from filling the high 32 bits that
        // hold the width.
        if (maxHeight instanceof PixelDimension && h != Integer.MIN_VALUE && h != Integer.MAX_VALUE) {
            int px = ((PixelDimension) maxHeight).px;
            if (h > px) {
                h = px;
            }
        }

        // Width goes into the high 32 bits, height into the low 32 bits.
        return h & 4294967295L | (long) w << 32;
    }

    /**
     * Computes the factor that maps an i by i1 source onto an i2 by i3 target. Ordinal 0 of h
     * takes the larger axis ratio, so the target is covered; ordinal 1 takes the smaller, so the
     * source fits inside. The result is then capped so the scaled source stays within any pixel
     * maximum in dc.
     */
    public static final double  computeScale(int i,
            int i1,

                                             int i2,

                                             int i3,

                                             ScaleType  h,

                                             Size2 dc
    ) {
        // The sizes become doubles before dividing, so the ratios are not truncated; a zero source
        // size gives infinity or NaN instead of an exception.
        double srcWidth = i;
        double scaleX = i2 / srcWidth;
        double srcHeight = i1;
        double scaleY = i3 / srcHeight;
        double scale;

        switch (h.ordinal()) {


            // For a 100 by 200 source and a 300 by 300 target, scaleX is 3 and scaleY is 1.5, so
            // ordinal 0 picks 3 and ordinal 1 picks 1.5.
            case 0:
                scale = Math.max(scaleX, scaleY);
                break;
            case 1:
                scale = Math.min(scaleX, scaleY);
                break;


            default:
                DebugUtils.unreachable();
                return 0.0D;
        }

        // With a 250 px max width and srcWidth 100, the limit is 2.5, so a scale of 3 drops to
        // 2.5.
        Dimension maxWidth = dc.width;
        if (maxWidth instanceof PixelDimension) {
            double limit = ((PixelDimension) maxWidth).px / srcWidth;
            if (scale > limit) {
                scale = limit;
            }
        }
        Dimension maxHeight = dc.height;
        if (maxHeight instanceof PixelDimension) {
            double limit = ((PixelDimension) maxHeight).px / srcHeight;
            if (scale > limit) {
                return limit;
            }
        }
        return scale;
    }

    /**
     * Flattens a list of Spec values. EmptySpec entries are dropped, a CompositeSpec adds its
     * parts instead of itself, and anything else is kept in order. No survivors gives
     * EmptySpec.INSTANCE, one survivor is returned as it is and ignores name, and two or more are
     * wrapped in a new CompositeSpec called name.
     */
    public static Spec combineSpecs(String name, List list) {
        SpecList specs = new SpecList();

        Iterator iterator = list.iterator();
        EmptySpec empty;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // empty is assigned on every pass, including the last, so it still holds the instance
            // after the loop.
            empty = EmptySpec.INSTANCE;
            if (!hasNext) {
                break;
            }
            Spec spec = (Spec) iterator.next();
            if (spec != empty) {
                if (spec instanceof CompositeSpec) {
                    // Parts are added without further checks, so an empty or composite part nested
                    // inside a composite stays in the result as it is.
                    CollectionHelpers.addAll(specs, ((CompositeSpec) spec).parts);
                    continue;
                }
                specs.add(spec);
            }
        }
        int size = specs.size;
        if (size != 0) {
            if (size != 1) {
                return new CompositeSpec(name, (Spec[]) specs.toArray(new Spec[0]));
            }
            return (Spec) specs.get(0);
        }
        return empty;
    }

    /**
     * Asks the package manager which activities of this app answer MAIN in the LAUNCHER category
     * and returns the class name of the first one. An empty package name or no match gives an
     * empty string.
     */
    public static String getLauncherActivityName() {
        String packageName = AppHelper.getApplication().getPackageName();
        if (!TextChecks.isEmpty(packageName)) {
            Intent intent = new Intent("android.intent.action.MAIN", null);
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setPackage(packageName);
            List<ResolveInfo> list = AppHelper.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            if (list != null && list.size() != 0) {
                return list.get(0).activityInfo.name;
            }
        }
        return "";
    }

    /**
     * Looks up isSealed, getPermittedSubclasses, isRecord and getRecordComponents on Class once.
     * If any of them is missing on this runtime, the resolver is built with all four null, and
     * callers check a method for null to detect support.
     */
    public static ClassResolver getReflectionHelper() {
        ClassResolver c = ErrorReporter2.reflectionCache;
        if (c == null) {
            ClassResolver resolver;
            try {
                resolver = new ClassResolver(Class.class.getMethod("isSealed"),
                        Class.class.getMethod("getPermittedSubclasses"), Class.class.getMethod("isRecord"),
                        Class.class.getMethod("getRecordComponents"));
            } catch (NoSuchMethodException e) {
                resolver = new ClassResolver(null, null, null, null);
            }

            ErrorReporter2.reflectionCache = resolver;
            return resolver;
        }
        return c;
    }

    /**
     * True only for a non-null activity that is neither finishing nor destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        boolean alive;
        if (activity != null) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                alive = true;
            } else {
                alive = false;
            }
        } else {
            alive = false;
        }

        return alive;
    }

    /**
     * Chooses the lazy implementation by the ordinal of f. Ordinal 0 wraps the initializer in
     * LazyHolder. Ordinals 1 and 2 build a PublicationLazy or an UnsafeLazy whose value starts as
     * LazySentinel.UNSET.
     */
    public static Lazy createAnimatable(LazyMode f, Function0 initializer) {
        LazySentinel unset = LazySentinel.UNSET;
        int i = f.ordinal();
        switch (i) {
            case 0:
                return new LazyHolder(initializer);
            case 1:
                PublicationLazy publicationLazy = new PublicationLazy();
                publicationLazy.initializer = initializer;
                publicationLazy.value = unset;
                return publicationLazy;
            case 2:
                UnsafeLazy unsafeLazy = new UnsafeLazy();
                unsafeLazy.initializer = initializer;
                unsafeLazy.value = unset;
                return unsafeLazy;
            default:
                DebugUtils.unreachable();
                return null;
        }
    }

    public static LazyHolder wrapFunction(Function0  initializer) {
        return new LazyHolder(initializer);
    }

    /**
     * Returns null when the runtime has no Class.isSealed, and otherwise the Boolean that it
     * returns for clazz. Any reflective failure is rethrown unchecked through sneakyThrow.
     */
    public static Boolean isSealedClass(Class clazz) {
        try {
            Method isSealed = (Method) getReflectionHelper().isSealed;
            if (isSealed == null) {
                return null;
            }
            // isSealed takes no arguments, so a null argument array is passed.
            Object result = isSealed.invoke(clazz, (Object[]) null);
            return (Boolean) result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Marks every requested permission as asked in a shared preferences history, then either
     * reports success at once or launches the system request. requestedBefore goes to
     * PermissionCallback. It is true only when every permission in arr was already marked in that
     * history before this call, and an empty arr gives false.
     */
    public static final void requestPermissions(ComponentActivity activity,
            String[] arr,
            ComposableFunction ak
    ) {
        int i = 0;
        SharedPreferences history = activity.getSharedPreferences("ralbenex_permission_request_history", 0);
        // True only when every permission has been requested before.
        boolean requestedBefore;
        check: {
            if (arr.length != 0) {
                int length = arr.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        requestedBefore = true;
                        break check;
                    }
                    if (!history.getBoolean(arr[index], false)) {
                        break;
                    }
                    index++;
                }
            }
            requestedBefore = false;
        }

        // The history is written before any result comes back, so the next call sees these
        // permissions as requested even if the user denies them.
        SharedPreferences.Editor editor = history.edit();
        for (String permission : arr) {
            editor.putBoolean(permission, true);
        }
        editor.apply();

        SimpleArrayMap minSdkPermissions = ImagePermissionChecker.minSdkPermissions;
        String[] permissions = Arrays.copyOf(arr, arr.length);
        PermissionCallback callback = new PermissionCallback(ak, requestedBefore);
        // A request for MANAGE_EXTERNAL_STORAGE alone goes through the settings contract instead
        // of the runtime dialog. Below API 30 nothing is launched and the callback is not invoked.
        if (permissions.length == 1 && Intrinsics.areEqual(permissions[0], "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            if (ImagePermissionChecker.hasPermissions(activity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                callback.invoke(Boolean.TRUE);
                return;
            }
            Log.e("xj_test", "requestMultiplePermissions: ");
            if (Build.VERSION.SDK_INT >= 30) {
                RequestManageExternalStoragePermissionSetting setting = new RequestManageExternalStoragePermissionSetting();
                ContractLauncher launcher = new ContractLauncher(setting);
                launcher.register(activity.getActivityResultRegistry(), new ActivityAwareCallback(3, callback, activity));
                launcher.launch(NoInput.INSTANCE);
            }
            return;
        }
        // When every permission is already granted, the launcher is skipped and true is reported
        // straight away.
        if (ImagePermissionChecker.hasPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        ContractLauncher launcher = new ContractLauncher(contract);
        launcher.register(activity.getActivityResultRegistry(), new PermissionsResultCallback(callback, 18));
        int length = permissions.length;
        String[] input = new String[length];
        for (; i < length; i++) {
            input[i] = permissions[i];
        }
        launcher.launch(input);
    }

    /**
     * Sends a permission result on to the dialog. A grant calls the listener with true. On API 34
     * and later, a request that includes READ_MEDIA_VISUAL_USER_SELECTED and now holds it calls
     * dialog.v. Otherwise, if showSettingsDialog is set and no rationale is due, the dialog is
     * shown when dialog.a is set, or else the listener gets false. Every other case calls
     * dialog.v.
     */
    public static void handlePermissionResult(boolean granted, boolean rationaleShown, boolean showSettingsDialog, ComponentActivity activity, PermissionsDialog dialog, String... permissions) {
        ResultListener listener = dialog.j;
        if (granted) {
            listener.invoke(true);
        } else if (android.os.Build.VERSION.SDK_INT >= 34 && CoroutineIntrinsics.contains(permissions, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") && ImagePermissionChecker.hasPermissions(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
            Log.e("PermissionsDispatcher", "requestPermissionsResult: READ_MEDIA_VISUAL_USER_SELECTED granted, skip neverAskAgain check");
            dialog.v();
        } else {
            SimpleArrayMap minSdkPermissions = ImagePermissionChecker.minSdkPermissions;
            boolean rationale = ImagePermissionChecker.shouldShowRationale(activity, Arrays.copyOf(permissions, permissions.length));
            HashMap requests = PermissionHelperMap.requests;
            Log.e("PermissionsDispatcher", "requestPermissionsResult: " + !rationale + " " + rationaleShown + "  false");
            if (showSettingsDialog && !rationale) {
                if (dialog.a) {
                    dialog.h = true;
                    dialog.show();
                } else {
                    listener.invoke(false);
                }
            } else {
                dialog.v();
            }
        }

    }

    /**
     * Reads propertyName and parses it as a long. A missing or unreadable property returns
     * defaultValue with no range check. Text that does not parse, or a number outside
     * valueMin..valueMax, throws IllegalStateException; with range 1..2097150, "0" fails the range
     * check and "abc" fails parsing.
     */
    public static final long getLongSystemProperty(String propertyName, long defaultValue, long valueMin, long valueMax) {
        int state = SystemProps.state;
        String value = null;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {
            // Property not readable here; treated as unset.
        }

        if (value == null) {
            return defaultValue;
        }

        Long parsed = NumberParsing.toLongOrNull(value);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '" + value + '\'').toString());
        }
        long longValue = parsed;
        if (valueMin <= longValue && longValue <= valueMax) {
            return longValue;
        } else {
            throw new IllegalStateException(("System property '" + propertyName + "' should be in range " + valueMin + ".." + valueMax + ", but is '" + longValue + '\'').toString());
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable itself propagates unchanged, and the declared
        // RuntimeException return lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
