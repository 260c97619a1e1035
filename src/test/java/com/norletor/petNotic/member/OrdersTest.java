/*
 * Checks that MyOrderActivity lists a paid and an unpaid order of the signed-in account, with
 * their prices and states, and shows "not logged in" once the session is cleared. OrdersSession
 * signs the account in and places the orders on MemberEndpoints.shared. textsWhen, the polling
 * reader of Compose texts, is also used by MembershipManageTest.
 */
package com.norletor.petNotic.member;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.norletor.petNotic.qa.ComposeTaps;
import com.ralbenex.accountservices.ui.mem.MyOrderActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import standin.MemberEndpoints;
import standin.StandInServer;
import unnamed.UserSession;

/** "My orders" lists the signed-in account's orders from the member server, paid or not. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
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
     * Idles the main looper and reads every text under root, up to 100 times and 50 ms apart,
     * about 5 s. It returns as soon as one text contains wanted; otherwise it returns the last
     * texts, so the caller's assert message shows what was there.
     */
    static List<String> textsWhen(View root, String wanted) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            List<String> texts = ComposeTaps.texts(root);
            if (texts.stream().anyMatch(t -> t.contains(wanted))) return texts;
            Thread.sleep(50);
        }
        return ComposeTaps.texts(root);
    }

    @Test
    public void myOrdersListsTheAccountsOrders() throws Exception {
        MemberEndpoints.shared.reset();
        String user = OrdersSession.signIn(server, "13800138019");
        String paid = OrdersSession.order(user, "102", true);
        String unpaid = OrdersSession.order(user, "101", false);

        Activity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // Waits for the unpaid order's number, the last order placed.
        List<String> texts = textsWhen(activity.getWindow().getDecorView(), unpaid);
        assertTrue(texts.toString(), texts.contains("Order " + paid) && texts.contains("Order " + unpaid));
        // The paid 102 order shows as ¥68.00 · PAID and the unpaid 101 order as ¥12.00 · UNPAID.
        assertTrue(texts.toString(), texts.contains("¥68.00 · PAID") && texts.contains("¥12.00 · UNPAID"));
        activity.finish();

        // The same screen with no session shows the not-logged-in text instead of the orders.
        UserSession.clear();
        activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        texts = textsWhen(activity.getWindow().getDecorView(), "not logged in");
        assertTrue(texts.toString(), texts.contains("not logged in"));
        activity.finish();
    }
}
