/*
 * Requests image-storage permissions in the form the running Android version needs and reports the
 * outcome through callbacks, next to several small factories and helpers. checkStoragePermission
 * picks the permission names by SDK level. It hands them to requestPermissionsIfNeeded or
 * requestWithDialog, and both of those end in showPermissionRequest. Each step re-checks the grant
 * through ImagePermissionChecker, so a set that is already granted is answered at once without any
 * dialog. The remaining static methods build Kotlin type projections and classify the active
 * network. The instance methods implement the cache, fetcher, digest, animator, media-source and
 * flow-spec interfaces.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.ComponentActivity;
import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralbenex.permissions.PermissionTopDialog;
import com.ralbenex.permissions.PermissionsDialog;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Instances keep no state but mode, which only toString reads: 10 and 15 give fixed names and any
 * other value gives the default Object text. The list cache lives in the static
 * CacheStore.entries, so all instances share it.
 */
public final class PermissionHelper implements CachedListStore, DataFetcherFactory, AnimatorFactory, StringChecker, DigestFactory, ExtractorSourceSetter, RetrieverSourceSetter, SpecFactory {
    public static PermissionHelper instance;

    public final int mode;

    public PermissionHelper(int mode) {
        this.mode = mode;
    }

    /**
     * On API 34 and later it branches on ImagePermissionChecker.getPermissionState. State 1 calls
     * function1 with 1 at once. States 2 and 3 go to the dialog flow. Any other state returns
     * without ever calling function1. Each path tags its PermissionResultCallback with a different
     * last argument, from 0 to 3.
     */
    public static void checkStoragePermission(ComponentActivity componentActivity, UnaryFunction function1) {
        if (Build.VERSION.SDK_INT >= 34) {
            ArrayList arrayList = new ArrayList();
            arrayList.add("android.permission.READ_MEDIA_IMAGES");
            arrayList.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
            String[] strArr = (String[]) arrayList.toArray(new String[0]);
            int permissionState = ImagePermissionChecker.getPermissionState(componentActivity);
            Log.e("PermissionsDispatcher", "checkAndObtainStoragePermission: " + permissionState);
            if (permissionState != 1) {
                if (permissionState != 2) {
                    if (permissionState != 3) {
                        return;
                    }
                    boolean shouldShowRationale = ImagePermissionChecker.shouldShowRationale(componentActivity, Arrays.copyOf(strArr, strArr.length));
                    // Every handoff gets its own Arrays.copyOf, so no callee shares an array with
                    // its caller or with another callee.
                    String[] copyOf = Arrays.copyOf(strArr, strArr.length);
                    requestWithDialog(componentActivity, new PermissionsDialog(componentActivity, Arrays.copyOf(strArr, strArr.length), new PermissionResultCallback(function1, componentActivity, 0)), shouldShowRationale, copyOf);
                    return;
                }
                Log.e("PermissionsDispatcher", "checkAndObtainStoragePermission: true,  true");
                String[] strArr2 = (String[]) arrayList.toArray(new String[0]);
                String[] copyOf2 = Arrays.copyOf(strArr2, strArr2.length);
                // Passing false does not suppress a rationale, because requestWithDialog then asks
                // ImagePermissionChecker itself.
                requestWithDialog(componentActivity, new PermissionsDialog(componentActivity, Arrays.copyOf(strArr, strArr.length), new PermissionResultCallback(function1, componentActivity, 1)), false, copyOf2);
                return;
            }
            function1.invoke(1);
        } else if (Build.VERSION.SDK_INT >= 33) {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add("android.permission.READ_MEDIA_IMAGES");
            String[] strArr3 = (String[]) arrayList2.toArray(new String[0]);
            requestPermissionsIfNeeded(componentActivity, false, (String[]) Arrays.copyOf(strArr3, strArr3.length), new PermissionResultCallback(function1, componentActivity, 2));
        } else {
            // The test is strictly greater than 28. API 29 to 32 asks only for read access, while
            // API 28 and below also asks for write access.
            requestPermissionsIfNeeded(componentActivity, false, Build.VERSION.SDK_INT > 28 ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionResultCallback(function1, componentActivity, 3));
        }
    }

    /**
     * When z9 is true the rationale flag is forced on. When it is false the flag is looked up now,
     * so callers can add a rationale but never hide one the checker reports.
     */
    public static void requestWithDialog(ComponentActivity componentActivity, PermissionsDialog permissionsDialog, boolean z9, String[] strArr) {
        boolean z10;
        // This getClass() call, like those below, throws NullPointerException at once for a null
        // argument.
        componentActivity.getClass();
        if (!z9) {
            SimpleArrayMap simpleArrayMap = ImagePermissionChecker.cache;
            z10 = ImagePermissionChecker.shouldShowRationale(componentActivity, Arrays.copyOf(strArr, strArr.length));
        } else {
            z10 = true;
        }
        showPermissionRequest(componentActivity, permissionsDialog, z10, (String[]) Arrays.copyOf(strArr, strArr.length));
    }

    /**
     * When every permission is already held, function1 gets Boolean.TRUE synchronously and no
     * dialog is built. Otherwise function1 becomes the PermissionsDialog's result callback and is
     * called later from that flow.
     */
    public static void requestPermissionsIfNeeded(ComponentActivity componentActivity, boolean z9, String[] strArr, UnaryFunction function1) {
        componentActivity.getClass();
        strArr.getClass();
        SimpleArrayMap simpleArrayMap = ImagePermissionChecker.cache;
        if (ImagePermissionChecker.hasPermissions(componentActivity, Arrays.copyOf(strArr, strArr.length))) {
            function1.invoke(Boolean.TRUE);
            return;
        }
        String[] copyOf = Arrays.copyOf(strArr, strArr.length);
        requestWithDialog(componentActivity, new PermissionsDialog(componentActivity, Arrays.copyOf(strArr, strArr.length), function1), z9, copyOf);
    }

    /**
     * After the grant re-check there are three paths. With PermissionConfig.enabled, a
     * PermissionTopDialog show is scheduled while the system request runs, and
     * PermissionRequestCallback receives both dialogs and the flag. Otherwise a due rationale
     * shows the PermissionsDialog first, with a ChooseState fallback action. With no rationale,
     * the request goes out directly through LoginCallback.
     */
    public static void showPermissionRequest(ComponentActivity componentActivity, PermissionsDialog permissionsDialog, boolean z9, String[] strArr) {
        componentActivity.getClass();
        SimpleArrayMap simpleArrayMap = ImagePermissionChecker.cache;
        if (ImagePermissionChecker.hasPermissions(componentActivity, Arrays.copyOf(strArr, strArr.length))) {
            permissionsDialog.resultCallback.invoke(Boolean.TRUE);
            return;
        }
        if (PermissionConfig.enabled) {
            PermissionTopDialog permissionTopDialog = new PermissionTopDialog(componentActivity, Arrays.copyOf(strArr, strArr.length));
            long j10 = PermissionConfig.topDialogDelay;
            DownloadJob downloadJob = permissionTopDialog.pendingJob;
            // A still-running delayed show is cancelled before pendingJob is replaced, so only one
            // launch job is tracked per top dialog.
            if (downloadJob != null && downloadJob.isActive()) {
                DownloadJob downloadJob2 = permissionTopDialog.pendingJob;
                if (downloadJob2 != null) {
                    downloadJob2.cancel(null);
                }
            }
            TaskDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
            // The job is started before the system request and belongs to the dialog's lifecycle
            // scope, so it is cancelled with that lifecycle.
            permissionTopDialog.pendingJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(permissionTopDialog), Defaults.defaultPrimary, null, new DelayedDialogShow(j10, permissionTopDialog, null), 2);
            AppUtils2.requestPermissions(componentActivity, Arrays.copyOf(strArr, strArr.length), new PermissionRequestCallback(permissionTopDialog, z9, componentActivity, permissionsDialog, strArr));
        } else if (z9) {
            permissionsDialog.fallbackAction = new UserApiHelper(new ChooseState(componentActivity, permissionsDialog, Arrays.copyOf(strArr, strArr.length)), 7);
            permissionsDialog.show();
        } else {
            AppUtils2.requestPermissions(componentActivity, Arrays.copyOf(strArr, strArr.length), new LoginCallback(componentActivity, permissionsDialog, z9, strArr));
        }
    }

    /**
     * A config that is not flexible is first copied with INFLEXIBLE. For kind ordinals 0 and 1
     * there are three results: a non-denotable parameter gets an invariant projection of its
     * built-in default type, a kotlinType whose constructor has parameters gets an out projection,
     * and anything else goes to TypeSubstitutor.substitute. Ordinal 2 gives an invariant
     * kotlinType. Any other ordinal calls DebugUtils.fail() and returns null if that call returns.
     */
    public static TypeProjection createTypeArgument(TypeParameter typeParameter, TypeConfig typeConfig, kotlin.reflect.jvm.internal.impl.types.e type, KotlinType kotlinType) {
        typeConfig.getClass();
        if (!typeConfig.isFlexible) {
            typeConfig = TypeConfig.withFlexibility(typeConfig, Flexibility.INFLEXIBLE, false, null, null, 61);
        }
        int ordinal = typeConfig.kind.ordinal();
        TypeProjection typeProjection = null;
        if (ordinal == 0 || ordinal == 1) {
            if (!typeParameter.getTypeConstructor().isDenotable) {
                typeProjection = new TypeProjectionImpl(DescriptorUtils.getBuiltInType(typeParameter).getDefaultType(), Variance.INVARIANT);
            } else if (!kotlinType.getConstructor().getParameters().isEmpty()) {
                typeProjection = new TypeProjectionImpl(kotlinType, Variance.OUT_VARIANCE);
            } else {
                typeProjection = TypeSubstitutor.substitute(typeParameter, typeConfig);
            }
        } else if (ordinal == 2) {
            typeProjection = new TypeProjectionImpl(kotlinType, Variance.INVARIANT);
        } else {
            DebugUtils.fail();
        }
        return typeProjection;
    }

    /**
     * NetworkInfo type 1 (TYPE_WIFI) returns 1. Type 0 (TYPE_MOBILE) returns the first value from
     * ComposeUtils.copyPrefix(16) whose mapped subtype equals the reported one. A null
     * NetworkInfo, another type, an unmatched subtype or any exception gives 16.
     */
    public static int getNetworkType(Context context) {
        try {
            ConcurrentHashMap pools = NetworkPool.pools;
            Context context2 = context == null ? null : context.getApplicationContext();
            TimeUnit unit = TimeUnit.SECONDS;
            NetworkInfo networkInfo = (NetworkInfo) NetworkPool.acquire(2, 10L, unit, new Converter(16), new ContextSupplier(context2, 1), false, 10L, unit, null, false);
            if (networkInfo != null && networkInfo.getType() == 0) {
                int subtype = networkInfo.getSubtype();
                for (int type : ComposeUtils.copyPrefix(16)) {
                    // subtype value reported for each mobile network type
                    int networkSubtype;
                    switch (type) {
                        case 1:
                            networkSubtype = 0;
                            break;
                        case 2:
                            networkSubtype = 1;
                            break;
                        case 3:
                            networkSubtype = 2;
                            break;
                        case 4:
                            networkSubtype = 4;
                            break;
                        case 5:
                            networkSubtype = 5;
                            break;
                        case 6:
                            networkSubtype = 6;
                            break;
                        case 7:
                            networkSubtype = 12;
                            break;
                        case 8:
                            networkSubtype = 8;
                            break;
                        case 9:
                            networkSubtype = 3;
                            break;
                        case 10:
                            networkSubtype = 13;
                            break;
                        case 11:
                            networkSubtype = 11;
                            break;
                        case 12:
                            networkSubtype = 9;
                            break;
                        case 13:
                            networkSubtype = 10;
                            break;
                        case 14:
                            networkSubtype = 15;
                            break;
                        case 15:
                            networkSubtype = 20;
                            break;
                        case 16:
                            networkSubtype = -1;
                            break;
                        default:
                            // A value outside 1 to 16 throws NullPointerException here, and the
                            // outer catch turns it into 16.
                            throw null;
                    }
                    // For example, a reported subtype of 12 matches only case 7, so 7 is returned.
                    if (networkSubtype == subtype) {
                        return type;
                    }
                }
            } else if (networkInfo != null && networkInfo.getType() == 1) {
                return 1;
            }
        } catch (Exception unused) {
            // any failure falls through to the unknown type
        }
        return 16;
    }

    @Override
    public List getCachedList(CacheKey cacheKey) {
        cacheKey.getClass();
        List list = (List) CacheStore.entries.get(cacheKey.name);
        // A missing name yields a fresh list that is never stored, so items added to it are lost
        // unless putCachedList is called.
        return list == null ? new ArrayList() : list;
    }

    @Override
    public DataFetcher createDataFetcher(DataFetcherRegistry registry) {
        // Uri loading is delegated to whatever Uri-to-InputStream factory the registry holds.
        return new UriDataFetcher(registry.getFactory(Uri.class, InputStream.class), 0);
    }

    @Override
    public Boolean isStringOrNull(Object item) {
        return Boolean.valueOf((item instanceof String) || item == null);
    }

    @Override
    public Object createSha256Digest() {
        // Returns null instead of throwing when SHA-256 is unavailable, so callers must handle a
        // null digest.
        try {
            return new Sha256Digest(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException error) {
            DebugUtils.logException(error);
            return null;
        }
    }

    @Override
    public Animator[] createAnimators(View view) {
        view.getClass();
        Animator[] animatorArr = new Animator[1];
        // Slides the view up by its measured height. A view measured at 300 px starts at
        // translationY 300 and reaches 0 after 400 ms, slowing with factor 1.3. An unmeasured view
        // has height 0 and does not move.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0.0f);
        ofFloat.setDuration(400L);
        ofFloat.setInterpolator(new DecelerateInterpolator(1.3f));
        animatorArr[0] = ofFloat;
        return animatorArr;
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        AssetFileDescriptor afd = (AssetFileDescriptor) source;
        // The start offset and length limit reads to the asset's own bytes inside the shared file.
        // A source of any other type throws ClassCastException.
        extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever metadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Reads the same offset-and-length slice as setExtractorSource.
        metadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * If the first parameter is reified, each parameter's default type is mapped to the projection
     * at the same position in list. Otherwise the parameter and projection arrays are paired by
     * index.
     */
    public TypeSubstitution createSubstitutedType(TypeConstructor typeConstructor, List list) {
        typeConstructor.getClass();
        list.getClass();
        List<TypeParameter> parameters = typeConstructor.getParameters();
        parameters.getClass();
        TypeParameter typeParameter = (TypeParameter) ListUtils.first(parameters);
        if (typeParameter != null && typeParameter.isReified()) {
            Iterable<TypeParameter> parameters2 = typeConstructor.getParameters();
            parameters2.getClass();
            ArrayList arrayList = new ArrayList(ArrayUtils.sizeHint(parameters2, 10));
            for (TypeParameter typeParameter2 : parameters2) {
                arrayList.add(typeParameter2.getDefaultType());
            }
            return new MapTypeSubstitution(MapUtils.toMap(ListUtils.zip(arrayList, list)), 1);
        }
        return new ArrayTypeSubstitution((TypeParameter[]) parameters.toArray(new TypeParameter[0]), (TypeProjection[]) list.toArray(new TypeProjection[0]), false);
    }

    @Override
    public void putCachedList(CacheKey cacheKey, List list) {
        cacheKey.getClass();
        // Keyed by cacheKey.name, the same key getCachedList reads, so keys with equal names share
        // one entry.
        CacheStore.entries.put(cacheKey.name, list);
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 10:
                return "SharingStarted.Eagerly";
            case 15:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }

    @Override
    public Flow createSpec(FlowSpec flowVar) {
        // The FlowSpec argument is ignored, and every call returns a new FlowOperator with
        // SharingMode.START.
        SharingMode sharingModel = SharingMode.START;
        return new FlowOperator(sharingModel, 2);
    }
}
