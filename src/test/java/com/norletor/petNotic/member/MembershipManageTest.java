package com.norletor.petNotic.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.norletor.petNotic.qa.ComposeTaps;
import com.ralbenex.accountservices.ui.subscription.SubscriptionManageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.MemberEndpoints;
import standin.StandInServer;

/** Job 17: subscription management lists the account's active subscriptions and cancels one after confirming. */
@RunWith(RobolectricTestRunner.class)
public class MembershipManageTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void activeSubscriptionIsListedAndCancelledAfterConfirming() throws Exception {
        MemberEndpoints.shared.reset();
        String user = MemberSession.signIn(server, "13800138017");
        MemberSession.order(user, "101", true);   // the monthly subscription, paid
        MemberSession.order(user, "102", true);   // a one-year purchase: no subscription
        MemberSession.order(user, "101", false);  // unpaid: no subscription

        Activity activity = Robolectric.buildActivity(SubscriptionManageActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(OrdersTest.textsWhen(root, "Monthly").contains("ali · NORMAL"));
        assertEquals(1, ComposeTaps.texts(root).stream().filter("Cancel subscription"::equals).count());

        assertTrue(ComposeTaps.tap(root, "Cancel subscription"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(ComposeTaps.tap(confirm.getWindow().getDecorView(), "Cancel subscription"));
        assertTrue(OrdersTest.textsWhen(root, "No active subscriptions").contains("No active subscriptions"));
        assertTrue(MemberEndpoints.shared.orders.get(0).subCancelled);
        assertEquals("Subscription cancelled", ShadowToast.getTextOfLatestToast());
        activity.finish();
    }
}
