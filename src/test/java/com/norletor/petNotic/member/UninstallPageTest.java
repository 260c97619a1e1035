/*
 * Opens the uninstall-discount page through the class the account registry holds for it. The test
 * checks the page's product text, then a purchase whose payment is cancelled, against a
 * StandInServer started once for the class. PayTask.resultStatus is set before anything else so
 * that the payment step answers with that status. The test then reads the resulting toast and the
 * one unpaid order in MemberEndpoints.shared.
 */
package com.norletor.petNotic.member;

import com.norletor.petNotic.account.LoginTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.norletor.petNotic.App;
import com.norletor.petNotic.R;
import com.norletor.petNotic.sdk.RemoteConfigTest;
import com.ralbenex.accountservices.ui.mem.uninstall.UninstallMenuDiscountActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.MemberEndpoints;
import standin.StandInServer;
import unnamed.AccountHolder;
import unnamed.UninstallDiscount;
import unnamed.UserSession;

/** The uninstall-discount page offers the configured discount product and buys it. */
@RunWith(RobolectricTestRunner.class)
public class UninstallPageTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        MemberEndpoints.shared.reset();
        StandInServer.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theRegisteredPageShowsTheDiscountProductAndItsPurchaseAnswersUnpaid() throws Exception {
        // Set first, so the purchase tapped later gets this status back rather than a paid one.
        PayTask.resultStatus = "6001";
        MemberEndpoints.shared.reset();
        UserSession.clear();
        // Clearing the cached product makes the page use the product from the config fetched next,
        // not one left by an earlier test.
        UninstallDiscount.INSTANCE.setProduct(null);
        RemoteConfigTest.fetchedConfig();
        OrdersSession.signIn(server, "13800138024");
        App.instance.initAnalytics();
        // The page is built from the registered class rather than named directly, so the
        // registration itself is checked too.
        Class<?> page = AccountHolder.getInstance().getRegistry().pdsRegistry.uninstallClass;
        assertEquals(UninstallMenuDiscountActivity.class, page);

        Activity activity = Robolectric.buildActivity((Class<Activity>) page).setup().get();
        TextView title = activity.findViewById(R.id.tv_product_title);
        // The price arrives asynchronously, so the test polls until the title shows it before it
        // reads the description.
        LoginTest.waitFor(() -> "¥34".equals(title.getText().toString()));
        assertEquals("One year of membership at half price", ((TextView) activity.findViewById(R.id.tv_description)).getText().toString());

        ShadowToast.reset();
        LoginTest.touch(activity.findViewById(R.id.layout_bottom));
        LoginTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Payment cancelled (1001)", ShadowToast.getTextOfLatestToast());
        // The order is created on the server before payment, so exactly one order exists even
        // though payment did not complete.
        assertEquals(1, MemberEndpoints.shared.orders.size());
        assertEquals("pd_uninstall_discount", MemberEndpoints.shared.orders.get(0).productId);
        assertFalse(MemberEndpoints.shared.orders.get(0).paid);
        UserSession.clear();
    }
}
