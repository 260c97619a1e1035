/*
 * Checks the uninstall-discount launcher shortcut end to end against a StandInServer started once
 * for the class. After the remote config is fetched, UninstallDiscount.updateShortcut publishes
 * one dynamic shortcut whose intent opens WelcomeActivity with the uninstall_menu_discount extra
 * set. The test then signs in, places orders through OrdersSession and runs the update again, so
 * the shortcut list is re-read from the account's orders each time. Between those checks it
 * rebuilds the application state as a fresh process would have it and follows the launch chain
 * WelcomeActivity, MainActivity, UninstallMenuDiscountActivity. MemberEndpoints.shared is reset
 * both when the test starts and after the class.
 */
package com.norletor.petNotic.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.norletor.petNotic.App;
import com.norletor.petNotic.MainActivity;
import com.norletor.petNotic.R;
import com.norletor.petNotic.activity.setui.WelcomeActivity;
import com.norletor.petNotic.sdk.RemoteConfigTest;
import com.ralbenex.accountservices.ui.mem.uninstall.UninstallMenuDiscountActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.MemberEndpoints;
import standin.StandInServer;
import unnamed.AccountHolder;
import unnamed.ComposeHelper;
import unnamed.MmkvUtils;
import unnamed.UninstallDiscount;
import unnamed.UserSession;

/** The uninstall-discount launcher shortcut is offered as the served config asks, leads to the discount page, and is withdrawn once the account holds the discount product. */
@RunWith(RobolectricTestRunner.class)
public class UninstallDiscountTest {
    /**
     * Static so that the class-level start and stop hooks and the test share it;
     * OrdersSession.signIn needs it to sign a user in.
     */
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        MemberEndpoints.shared.reset();   // orders outlive the server; later classes start without them
        StandInServer.stop();
    }

    /**
     * Runs the suspend updateShortcut to completion on the test thread with runBlocking, then
     * reads back what ShortcutManagerCompat holds, so each call shows the shortcuts for the orders
     * placed so far.
     */
    private static List<ShortcutInfoCompat> updatedShortcuts() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> UninstallDiscount.INSTANCE.updateShortcut(cont));
        return ShortcutManagerCompat.getDynamicShortcuts(RuntimeEnvironment.getApplication());
    }

    @Test
    public void shortcutOfferedUntilTheDiscountProductIsBought() throws Exception {
        // Loaded first, because the offer's label and product come from the fetched config.
        RemoteConfigTest.fetchedConfig();
        // Points the account holder at this test's application, since an earlier class may have
        // left a different one there.
        AccountHolder.getInstance().getInitializer().getHolder().setApplication((Application) RuntimeEnvironment.getApplication());
        // Clears the orders and the signed-in user, so the first update sees an account with no
        // purchases.
        MemberEndpoints.shared.reset();
        UserSession.clear();
        ComposeHelper.setINSTANCE(null);   // one made in an earlier test class watches that test's application

        List<ShortcutInfoCompat> shortcuts = updatedShortcuts();
        assertEquals(1, shortcuts.size());
        ShortcutInfoCompat offer = shortcuts.get(0);
        assertEquals("uninstall_menu_discount", offer.getId());
        assertEquals("5折", offer.getShortLabel().toString());
        Intent intent = offer.getIntent();
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("uninstall_menu_discount", false));
        // This product id is the one later orders are matched against to decide whether the offer
        // stays.
        assertEquals("pd_uninstall_discount", UninstallDiscount.INSTANCE.getProduct().getProductId());

        String user = OrdersSession.signIn(server, "13800138023");
        OrdersSession.order(user, "102", true);     // another product: the offer stays
        assertEquals(1, updatedShortcuts().size());

        // A cold start from the shortcut (the process that added it is gone): the launch screen, then the main screen opens the member entry, which shows the offer's day running out
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(ComposeHelper.getINSTANCE());
        // Unregistered just above and cleared here so that the rerun onCreate registers a new
        // helper instead of keeping the old one.
        ComposeHelper.setINSTANCE(null);
        // Clearing the initialized flag lets App.onCreate run the account initializer again, as a
        // fresh process would.
        AccountHolder.getInstance().getInitializer().getInitialized().set(false);
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        MmkvUtils.getMmkv().encode("fristopen", true);
        App.instance.initAnalytics();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        // Advances the main looper two seconds so that the launch screen's delayed start of
        // MainActivity has run before its started intent is read.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        // Built from the exact intent the launch screen started, so whatever that screen passed on
        // reaches MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        Intent offerPage = shadowOf(main).getNextStartedActivity();
        assertEquals(UninstallMenuDiscountActivity.class.getName(), offerPage.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(UninstallMenuDiscountActivity.class, offerPage).setup().get();
        assertEquals("23", ((TextView) page.findViewById(R.id.countdown_hour)).getText().toString());

        OrdersSession.order(user, "104", true);     // the discount product, paid: the offer goes
        // Paying for pd_uninstall_discount removes the only shortcut, which leaves the list empty.
        assertTrue(updatedShortcuts().isEmpty());
        // Signs out so that the next test class starts without this user.
        UserSession.clear();
    }
}
