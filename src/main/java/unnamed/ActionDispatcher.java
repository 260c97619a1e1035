/*
 * Bundles one captured object and an integer kind into a single no-argument callback, so many
 * small actions can share one class. invoke switches on kind and casts target to the type that
 * branch expects. Each branch then either performs a side effect and returns UnitValue.INSTANCE,
 * or returns a computed value. The branches launch or finish screens, send an HTTP/2 ping, size an
 * in-memory cache, list class-path roots and forward to library helpers. Any throwable from a
 * branch, checked ones included, leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.ui.tooling.animation.ClockInfo;
import androidx.compose.ui.tooling.animation.search.InfiniteTransitionSearchInfo;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.internal.NavDestinationImpl;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.PassthroughConnectionPool;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ralbenex.accountservices.logic.quick.PrivacyDialog;
import com.ralbenex.accountservices.logic.viewmodel.MemComposeViewModel;
import com.ralbenex.accountservices.moudle.v2.ProductDataV2;
import com.ralbenex.accountservices.proxy.req.PurchaseReq;
import com.ralbenex.accountservices.ui.LoginTemplateActivity;
import com.ralbenex.accountservices.ui.PermissionActivity;
import com.ralbenex.accountservices.ui.fragment.BindPhoneFragment;
import com.ralbenex.accountservices.ui.fragment.LoginFragment;
import com.ralbenex.commonbase.base.frg.BaseFragment;
import com.ralbenex.permissions.PermissionActivity1;
import com.ralbenex.permissions.PermissionTopDialog;
import com.norletor.petNotic.R;
import com.norletor.petNotic.activity.AddActivity;
import com.norletor.petNotic.activity.PutOnRecordActivity;
import com.norletor.petNotic.ui.home.HomeFragment;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have a case, and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Captured object that each branch casts to its own type; pairing a kind with the wrong type
     * fails with ClassCastException, which invoke rethrows as is.
     */
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object invoke;
        try {
            switch (kind) {
                // Opens AddActivity through the fragment's permission launcher. A positive current
                // pet id sends code -2 together with that id; a zero or negative id takes the
                // other path, which sends code -1 and no pet id.
                case 0:
                    HomeFragment homeFragment = (HomeFragment) target;
                    ActivityResultLauncher activityResultLauncher = homeFragment.permissionLauncher;
                    if (PetSession.currentPetId() > 0) {
                        Intent intent = new Intent(homeFragment.getActivity(), (Class<?>) AddActivity.class);
                        intent.putExtra("code", -2);
                        Intent launchIntent = intent.putExtra("petid", PetSession.currentPetId());
                        activityResultLauncher.launch(launchIntent);
                    } else {
                        Intent intent2 = new Intent(homeFragment.getActivity(), (Class<?>) AddActivity.class);
                        intent2.putExtra("code", -1);
                        activityResultLauncher.launch(intent2);
                    }
                    invoke = UnitValue.INSTANCE;
                    break;
                // Run by PingTimeoutTask on the connection's writer queue: writes one ping frame,
                // and if the write fails with IOException, closes the whole connection with
                // PROTOCOL_ERROR as both codes, passing the exception along.
                case 1:
                    Http2Connection http2Connection = (Http2Connection) target;
                    try {
                        http2Connection.writer.writePing(2, 0, false);
                    } catch (IOException e) {
                        http2Connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                    }
                    invoke = UnitValue.INSTANCE;
                    break;
                // Builds a memory cache sized as a fraction of the app's heap class: 0.2 normally,
                // 0.15 on low-RAM devices. Example: memory class 256 gives 256 × 1048576 =
                // 268435456 bytes, and 0.2 of that is 53687091 after the cast to long; a low-RAM
                // device with the same class gets 40265318.
                case 2:
                    Context context = ((ContextHolder) target).context;
                    double d = 0.2d;
                    try {
                        Object systemService = ContextCompat.getSystemService(context, ActivityManager.class);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            d = 0.15d;
                        }
                    } catch (Exception unused) {
                    }
                    ResultCache resultCache = null;
                    // The fraction is only ever 0.2 or 0.15 at this point, so this check passes
                    // and the cache is built.
                    if (d >= 0.0d && d <= 1.0d) {
                        CacheEntries cacheEntries = new CacheEntries();
                        // The same entries map is handed to both the size-limited cache and the
                        // result cache, so the two share one store.
                        cacheEntries.entries = new LinkedHashMap<>();
                        // Fallback of 256 megabytes, kept when the ActivityManager lookup below
                        // throws.
                        int memoryClass = 256;
                        try {
                            Object systemService = ContextCompat.getSystemService(context, ActivityManager.class);
                            ActivityManager activityManager = (ActivityManager) systemService;
                            // Apps that request a large heap get the larger memory class.
                            memoryClass = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0
                                    ? activityManager.getLargeMemoryClass()
                                    : activityManager.getMemoryClass();
                        } catch (Exception unused) {
                        }
                        // 1048576 turns the memory class in megabytes into bytes; the long literal
                        // keeps memoryClass × 1048576 from overflowing int for classes of 2048 and
                        // above.
                        SizedCache sizedCache = new SizedCache((long) (d * (memoryClass * 1048576L)), cacheEntries);
                        resultCache = new ResultCache(sizedCache, cacheEntries);
                    } else {
                        ErrorThrower.fail("percent must be in the range [0.0, 1.0].");
                    }
                    invoke = resultCache;
                    break;
                // This and the other one-line branches pass target, cast to the parameter type,
                // straight to a static helper and return whatever it returns.
                case 3:
                    invoke = InfiniteTransitionSearchInfo.a((ClockInfo) target);
                    break;
                case 4:
                    invoke = InputMethodManagerImpl.a((InputMethodManagerImpl) target);
                    break;
                case 5:
                    invoke = LabelKt.b((LabelState) target);
                    break;
                case 6:
                    invoke = LegacyTextInputMethodRequest.a((LegacyTextInputMethodRequest) target);
                    break;
                // Replaces the contents of container R.id.bgas_fl_container with a new
                // BindPhoneFragment, using the login fragment's parent FragmentManager, the
                // manager that holds the login fragment itself.
                case 7:
                    LoginFragment loginFragment = ((LoginTemplateActivity) target).loginFragment;
                    FragmentManager parentFragmentManager = loginFragment.getParentFragmentManager();
                    BaseFragment.replaceFragmentWithDefaults$default(loginFragment, parentFragmentManager, R.id.bgas_fl_container, new BindPhoneFragment(), false, 8, null);
                    invoke = UnitValue.INSTANCE;
                    break;
                // Does nothing while the state is loading, or when selectedIndex is outside
                // products, since getOrNull then yields null.
                case 8:
                    MemComposeViewModel memComposeViewModel = (MemComposeViewModel) target;
                    MutableStateHolder stateHolder = memComposeViewModel.uiState;
                    MemComposeState memComposeState = (MemComposeState) stateHolder.getValue();
                    if (!memComposeState.loading) {
                        ProductDataV2 productDataV2 = (ProductDataV2) Lists.getOrNull(memComposeState.selectedIndex, memComposeState.products);
                        if (productDataV2 != null) {
                            // The product is selected straight away when it is not a subscription,
                            // when agreed is set, or when the user is VIP. Only a subscription
                            // without agreement for a non-VIP reaches the else path.
                            if (!productDataV2.isSub() || memComposeState.agreed || memComposeViewModel.isVip) {
                                memComposeViewModel.selectProduct(productDataV2);
                            } else {
                                memComposeViewModel.sendEffect(new ToastEffect(R.string.bgas_mem_please_read_confirm_protocol));
                                // Retries until compareAndSet succeeds, so a change made by
                                // another thread between getValue and compareAndSet is re-read,
                                // not overwritten. The stored state becomes a copy of the latest
                                // one with one boolean argument passed as true.
                                while (true) {
                                    Object value = stateHolder.getValue();
                                    if (stateHolder.compareAndSet(value, MemComposeState.copy$default((MemComposeState) value, null, 0, null, null, false, false, false, false, false, true, null, null, 114687))) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    invoke = UnitValue.INSTANCE;
                    break;
                // Completes the login result holder with 0 and returns UnitValue.INSTANCE.
                case 9:
                    LoginResultHolder loginResultHolder = (LoginResultHolder) target;
                    loginResultHolder.complete(0);
                    invoke = UnitValue.INSTANCE;
                    break;
                case 10:
                    invoke = ModalWideNavigationRailState.b((ModalWideNavigationRailState) target);
                    break;
                case 11:
                    invoke = NavBackStackEntry.a((NavBackStackEntry) target);
                    break;
                case 12:
                    invoke = NavDestinationImpl.b((String) target);
                    break;
                case 13:
                    invoke = NavHostFragment.E((NavHostFragment) target);
                    break;
                // Returns the product source's lazily held value, cast to ValueHolder.
                case 14:
                    invoke = (ValueHolder) ((ProductSource) target).stateHolder.lazyValue.getValue();
                    break;
                case 15:
                    invoke = OnBackPressedDispatcher.a((OnBackPressedDispatcher) target);
                    break;
                case 16:
                    invoke = PassthroughConnectionPool.a((PassthroughConnectionPool) target);
                    break;
                // Closes the permission screen; cases 18 and 23 do the same for their own
                // activities.
                case 17:
                    PermissionActivity permissionActivity = (PermissionActivity) target;
                    permissionActivity.finish();
                    invoke = UnitValue.INSTANCE;
                    break;
                case 18:
                    PermissionActivity1 permissionActivity1 = (PermissionActivity1) target;
                    permissionActivity1.finish();
                    invoke = UnitValue.INSTANCE;
                    break;
                // requireNonNull throws NullPointerException when the dialog has no context.
                // Arrays.copyOf gives the selector a fresh array, so it does not share the
                // dialog's permissions array.
                case 19:
                    PermissionTopDialog permissionTopDialog = (PermissionTopDialog) target;
                    Context context2 = Objects.requireNonNull(permissionTopDialog.getContext());
                    String[] strArr = permissionTopDialog.permissions;
                    invoke = new PermissionSelector(context2, Arrays.copyOf(strArr, strArr.length));
                    break;
                // Builds a polymorphic serial descriptor named kotlinx.serialization.Polymorphic
                // with an empty descriptor array, filled by a PermissionMatcher over the same
                // holder, and wraps it together with the holder's request.
                case 20:
                    BuilderHolder builderHolder = (BuilderHolder) target;
                    invoke = new Wrapper(CollectionsUtils.buildDescriptor("kotlinx.serialization.Polymorphic", DescriptorKinds.polymorphic, new SerialDescriptor[0], new PermissionMatcher(builderHolder, 18)), builderHolder.request);
                    break;
                case 21:
                    PrivacyDialog privacyDialog = (PrivacyDialog) target;
                    invoke = (String) privacyDialog.headerLazy.getValue();
                    break;
                case 22:
                    invoke = PurchaseReq.readProductPrice((PurchaseReq) target);
                    break;
                case 23:
                    PutOnRecordActivity putOnRecordActivity = (PutOnRecordActivity) target;
                    putOnRecordActivity.finish();
                    invoke = UnitValue.INSTANCE;
                    break;
                // Lists the roots on the class loader's path as pairs of a file system and a path.
                // Directory roots come first and jar roots second, joined by Lists.plus at the
                // end.
                case 24:
                    ClassLoaderFileSystem classLoaderFileSystem = (ClassLoaderFileSystem) target;
                    ClassLoader classLoader = classLoaderFileSystem.classLoader;
                    BackingFileSystem systemFileSystem = classLoaderFileSystem.delegate;
                    // Plain directories on the class path.
                    Enumeration<URL> resources = classLoader.getResources("");
                    Iterable list = Collections.list(resources);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : list) {
                        URL url = (URL) obj;
                        Pair directoryRoot;
                        // Only file: URLs are kept; a resource under any other protocol leaves
                        // directoryRoot null and is skipped.
                        if (!Equality.areEqual(url.getProtocol(), "file")) {
                            directoryRoot = null;
                        } else {
                            // toURI can throw URISyntaxException, which leaves invoke through the
                            // outer catch.
                            String directoryPath = new File(url.toURI()).toString();
                            FilePath path = PathParser.parse(directoryPath);
                            directoryRoot = new Pair(systemFileSystem, path);
                        }
                        if (directoryRoot != null) {
                            arrayList.add(directoryRoot);
                        }
                    }
                    // Jar files on the class path, found through their manifests.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    Iterable list2 = Collections.list(resources2);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : list2) {
                        URL url2 = (URL) obj2;
                        String urlString = url2.toString();
                        Pair jarRoot;
                        int separatorIndex;
                        // Only jar:file: URLs with a '!' separator qualify. Example: in
                        // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF the '!' is at index 20, so
                        // substring(4, 20) drops the jar: prefix and leaves file:/libs/a.jar.
                        if (StringChecks.startsWith(urlString, "jar:file:", false) && (separatorIndex = StringSearch.lastIndexOf$default(0, 6, urlString, "!")) != -1) {
                            String jarPath = new File(URI.create(urlString.substring(4, separatorIndex))).toString();
                            // Each jar is opened as a zip-backed file system over the delegate,
                            // with a ZipEntryFilter, and paired with the shared ROOT path rather
                            // than with a path on the host.
                            ArchiveFileSystem archiveFileSystem = ZipOpener.open(PathParser.parse(jarPath), systemFileSystem, new ZipEntryFilter(23));
                            FilePath root = ClassLoaderFileSystem.ROOT;
                            jarRoot = new Pair(archiveFileSystem, root);
                        } else {
                            jarRoot = null;
                        }
                        if (jarRoot != null) {
                            arrayList2.add(jarRoot);
                        }
                    }
                    invoke = Lists.plus(arrayList, arrayList2);
                    break;
                case 25:
                    invoke = RoomDatabase.d((Runnable) target);
                    break;
                case 26:
                    invoke = RoomDatabase.b((Callable) target);
                    break;
                case 27:
                    invoke = SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) target);
                    break;
                case 28:
                    invoke = SavedStateHandlesProvider.a((ViewModelStoreOwner) target);
                    break;
                // Reached for kind 29 and for any other value not listed above.
                default:
                    invoke = SavedStateRegistryController.Companion.a((SavedStateRegistryOwner) target);
                    break;
            }
            return invoke;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass the compiler here. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th); no value is
        // ever returned.
        throw (T) thrown;
    }
}
