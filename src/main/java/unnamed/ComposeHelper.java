/*
 * The uninstall offer's launch watcher, created once (getINSTANCE/setINSTANCE) by the SDK's init in App.onCreate, or by
 * UninstallDiscount when the offer is configured: it follows the app's activities. One started from the offer's launcher shortcut (the extra
 * "uninstall_menu_discount") enables the one-day offer in UninstallDiscount.store (enable_show_discount and its
 * time, kept while an earlier day still runs); the next activity the app opens (its main screen, after the launch
 * screen) then runs the member entry (memLoginCoroutine), which opens the discount page while the offer stands.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralbenex.accountservices.logic.MemLoginCoroutineKt;
import com.tencent.mmkv.MMKV;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ComposeHelper implements Application.ActivityLifecycleCallbacks {
    private static volatile ComposeHelper INSTANCE;

    /** Set by a shortcut launch until the next activity has opened the member entry. */
    private boolean pending;

    public ComposeHelper() {
        Application application = AccountHolder.getInstance().getInitializer().getHolder().getApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public static ComposeHelper getINSTANCE() {
        return INSTANCE;
    }

    public static void setINSTANCE(ComposeHelper instance) {
        INSTANCE = instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity.getIntent().getBooleanExtra("uninstall_menu_discount", false)) {
            MMKV store = UninstallDiscount.INSTANCE.getStore();
            long now = System.currentTimeMillis();
            if (!store.decodeBool("enable_show_discount", false) || now - store.decodeLong("enable_show_discount_time", 0L) > 86400000L) {
                store.encode("enable_show_discount", true);
                store.encode("enable_show_discount_time", now);
            }
            pending = true;
        } else if (pending && activity instanceof FragmentActivity) {
            pending = false;
            FragmentActivity host = (FragmentActivity) activity;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> MemLoginCoroutineKt.memLoginCoroutine(host, continuation));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
