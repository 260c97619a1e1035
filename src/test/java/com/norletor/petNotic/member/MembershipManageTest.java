/*
 * Checks two settings rows against the member endpoints of StandInServer: restoring membership and
 * managing subscriptions. Each test resets MemberEndpoints.shared, signs a phone in and places
 * orders through OrdersSession, then taps a row in SettingActivity with openFromSettings, which
 * returns the intent it started. Restore is judged by the VIP state in AccountHolder's login
 * config and by the toast of MemActivity's restore link. Management is judged by the Compose texts
 * of SubscriptionManageActivity, read through ComposeTaps and OrdersTest.textsWhen.
 */
package com.norletor.petNotic.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norletor.petNotic.App;
import com.norletor.petNotic.R;
import com.norletor.petNotic.account.LoginTest;
import com.norletor.petNotic.qa.ComposeTaps;
import com.ralbenex.accountservices.ui.SettingActivity;
import com.ralbenex.accountservices.ui.mem.MemActivity;
import com.ralbenex.accountservices.ui.subscription.SubscriptionManageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.MemberEndpoints;
import standin.StandInServer;
import unnamed.AccountHolder;
import unnamed.UserSession;

/** Jobs 17 and 18: from the settings, subscription management lists and cancels subscriptions, and restore reads the membership again. */
@RunWith(RobolectricTestRunner.class)
public class MembershipManageTest {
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

    /** Signed-in settings (after the privacy consent, which registers the SDK's screens): taps the row, returns what it started. */
    private static Intent openFromSettings(int row) throws Exception {
        App.instance.initAnalytics();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Lets work the settings page posted at setup finish before the row is touched.
        ShadowLooper.idleMainLooper();
        LoginTest.touch(settings.findViewById(row));
        // Only the intent is returned; the started activity is not created here, so a test that
        // needs it builds it from this intent.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")   // a phone's height: the membership page's restore link is its last line
    public void restoreReadsTheMembershipFromTheServer() throws Exception {
        // Starts with no orders, because MemberEndpoints.shared keeps orders from the other test
        // in this class.
        MemberEndpoints.shared.reset();
        String user = OrdersSession.signIn(server, "13800138018");
        // VIP is cleared first, so the false read below shows restore did not set it.
        AccountHolder.getInstance().getLoginConfig().getVipState().setVip(false);
        // Product 102, the one-year purchase, placed unpaid.
        OrdersSession.order(user, "102", false);
        openFromSettings(R.id.bgas_ll_restore_mem);
        // The fixed wait and the looper idle give the restore request time to answer before VIP is
        // read.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertFalse(AccountHolder.getInstance().getLoginConfig().getVipState().isVip());   // unpaid: no membership
        AccountHolder.getInstance().getLoginConfig().getMemberFlag().setEnabled(true);      // the member-style membership page offers restore
        MemActivity page = Robolectric.buildActivity(MemActivity.class).setup().get();
        assertEquals("No membership to restore on this account", restoreOn(page));

        // A paid order of the same product; restore must now turn VIP on.
        OrdersSession.order(user, "102", true);
        openFromSettings(R.id.bgas_ll_restore_mem);
        // Polls up to 100 times, 50 ms apart and idling the looper each time, until VIP is true.
        for (int i = 0; i < 100 && !AccountHolder.getInstance().getLoginConfig().getVipState().isVip(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(AccountHolder.getInstance().getLoginConfig().getVipState().isVip());
        assertEquals("Membership restored", restoreOn(page));
        // The member flag and the session are put back because AccountHolder and UserSession are
        // shared with later tests.
        AccountHolder.getInstance().getLoginConfig().getMemberFlag().setEnabled(false);
        UserSession.clear();
    }

    /** Taps the membership page's restore link and waits for its message. */
    private static String restoreOn(MemActivity page) throws InterruptedException {
        // Cleared so the wait catches the toast from this tap.
        ShadowToast.reset();
        LoginTest.touch(page.findViewById(R.id.restore_text));
        LoginTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void activeSubscriptionIsListedAndCancelledAfterConfirming() throws Exception {
        MemberEndpoints.shared.reset();
        String user = OrdersSession.signIn(server, "13800138017");
        OrdersSession.order(user, "101", true);   // the monthly subscription, paid
        OrdersSession.order(user, "102", true);   // a one-year purchase: no subscription
        OrdersSession.order(user, "101", false);  // unpaid: no subscription

        Intent opened = openFromSettings(R.id.bgas_ll_subscription_manage);
        assertEquals(SubscriptionManageActivity.class.getName(), opened.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(SubscriptionManageActivity.class, opened).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waits until some text contains "Monthly"; the paid 101 order must then show as "ali ·
        // NORMAL".
        assertTrue(OrdersTest.textsWhen(root, "Monthly").contains("ali · NORMAL"));
        // Exactly one cancel button, since the paid 101 order is the only active subscription.
        assertEquals(1, ComposeTaps.texts(root).stream().filter("Cancel subscription"::equals).count());

        // This tap only opens a confirm dialog; the cancel happens when its button of the same
        // label is tapped.
        assertTrue(ComposeTaps.tap(root, "Cancel subscription"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(ComposeTaps.tap(confirm.getWindow().getDecorView(), "Cancel subscription"));
        assertTrue(OrdersTest.textsWhen(root, "No active subscriptions").contains("No active subscriptions"));
        // The first order, the paid monthly one, is the one the server marks cancelled.
        assertTrue(MemberEndpoints.shared.orders.get(0).subCancelled);
        assertEquals("Subscription cancelled", ShadowToast.getTextOfLatestToast());
        activity.finish();
    }
}
