/*
 * Drives SubscriptionPageActivity against the member endpoints of StandInServer, with
 * PayTask.resultStatus deciding what the pay step returns. Before each test, fresh() resets the
 * pay status, the accounts, the recorded orders and the session. A test then signs in if it needs
 * to, opens the page, waits for three product cards, taps a card and the pay button, and checks
 * the toast text and MemberEndpoints.shared.orders. The static helpers signIn, openPage and choose
 * are also used by other classes, and signIn needs server to be set first.
 */
package com.norletor.petNotic.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;
import static com.norletor.petNotic.account.LoginTest.frame;
import static com.norletor.petNotic.account.LoginTest.touch;
import static com.norletor.petNotic.account.LoginTest.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;
import com.norletor.petNotic.activity.SubscriptionPageActivity;
import com.ralbenex.accountservices.ui.LoginTemplateActivity;
import com.ralbenex.accountservices.moudle.v2.LoginModel;
import com.ralbenex.accountservices.moudle.v2.ProductDataV2;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.alipay.sdk.app.PayTask;

import standin.MemberEndpoints;
import standin.StandInServer;
import unnamed.ServiceHolder;
import unnamed.UserSession;

/** The pet app's membership page loads the products from the member server and buys one. */
@RunWith(RobolectricTestRunner.class)
public class MemberPurchaseTest {
    /**
     * Public and static so other test classes can place their started server here before calling
     * signIn.
     */
    public static StandInServer server;
    static final String PHONE = "13900139000";

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void fresh() {
        // Set before every test; with this value each purchase below ends in "Payment cancelled
        // (1001)", and only the last test sets another.
        PayTask.resultStatus = "6001";
        // Clearing codes, recorded orders and the session means each test starts signed out, with
        // no order from an earlier test counted.
        server.accounts.reset();
        MemberEndpoints.shared.reset();
        UserSession.clear();
    }

    /** Signs in through the app's own account client (code sent, then code login), as the login screen does. */
    public static void signIn() {
        // The code must be sent first: codeFor(PHONE) reads the code the server issued for this
        // number, and blockingFirst waits for each reply.
        ServiceHolder.verificationCodeApi().sendCode("mobile", "", "86", PHONE, 1).blockingFirst();
        LoginModel login = ServiceHolder.accountApi().registerAndLogin("mobile_code", server.accounts.codeFor(PHONE), "86", PHONE,
                null, null, null, null, null, null, null, null, null, null).blockingFirst();
        // Saving the login data makes it the current session; without it the page asks for login,
        // as the -3 test shows.
        UserSession.INSTANCE.save(login.getData());
    }

    /** Opens the page and waits until the member server's products fill the cards. */
    public static SubscriptionPageActivity openPage() throws InterruptedException {
        ActivityController<SubscriptionPageActivity> controller = Robolectric.buildActivity(SubscriptionPageActivity.class).setup();
        SubscriptionPageActivity page = controller.get();
        RecyclerView cards = page.findViewById(R.id.recycler);
        // A count of three is not enough alone; the first item must also report non-empty product
        // data, so the cards hold the server's products.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 3
                && !((ProductDataV2) page.getViewController().getValue().getProductAdapter().getItem(0)).isEmpty());
        return page;
    }

    /** Taps the product card at the position, as the page's window lays it out, once the row is scrolled to it (the last card only peeks in). */
    public static void choose(SubscriptionPageActivity page, int position) throws InterruptedException {
        RecyclerView cards = page.findViewById(R.id.recycler);
        // findViewHolderForAdapterPosition gives null for a card not laid out, so the row is
        // scrolled and a frame run before the holder is read.
        cards.scrollToPosition(position);
        frame();
        touch(cards.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void buyingAYearCreatesTheOrderAndThePayStepAnswersUnpaid() throws Exception {
        signIn();
        SubscriptionPageActivity page = openPage();
        // Position 1 is the year card, as its description and the order's productId pd_year
        // confirm.
        choose(page, 1);
        assertEquals("One year at half the monthly price", ((android.widget.TextView) page.findViewById(R.id.tvDescribe)).getText().toString());
        touch(page.findViewById(R.id.tvMemBt));
        // The toast follows the order creation and the pay step, so waiting for it also waits for
        // the order.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Payment cancelled (1001)", ShadowToast.getTextOfLatestToast());
        assertEquals(1, MemberEndpoints.shared.orders.size());
        MemberEndpoints.Order order = MemberEndpoints.shared.orders.get(0);
        assertEquals("pd_year", order.productId);
        // An unsuccessful pay step leaves the order unpaid and the page open.
        assertFalse(order.paid);
        assertFalse(page.isFinishing());
    }

    /** Taps pay and waits for the purchase's message. */
    public static String pay(SubscriptionPageActivity page) throws InterruptedException {
        // Cleared first, so waitFor catches this tap's toast and not one from an earlier purchase.
        ShadowToast.reset();
        touch(page.findViewById(R.id.tvMemBt));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void withoutALoginTheLoginScreenIsAskedForAndCancellingItStopsThePurchase() throws Exception {
        SubscriptionPageActivity page = openPage();
        choose(page, 1);
        // Without signIn, paying gives the -3 message and starts the login screen for a result.
        assertEquals("Please log in first (-3)", pay(page));
        ShadowActivity.IntentForResult login = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginTemplateActivity.class.getName(), login.intent.getComponent().getClassName());
        ShadowToast.reset();
        // Answering that request with RESULT_CANCELED stops the purchase before any order reaches
        // the server.
        shadowOf(page).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Login cancelled, the purchase stopped (-4)", ShadowToast.getTextOfLatestToast());
        assertTrue(MemberEndpoints.shared.orders.isEmpty());
    }

    @Test
    public void aPermanentMemberIsRefusedExceptForTheLifetimeProduct() throws Exception {
        signIn();
        // Flags the current user as a permanent member: the year card is refused before any order,
        // while the lifetime card at position 2 still creates pd_forever.
        UserSession.INSTANCE.getCurrent().memPer = true;
        SubscriptionPageActivity page = openPage();
        choose(page, 1);
        assertEquals("You are already a permanent member (1008)", pay(page));
        assertTrue(MemberEndpoints.shared.orders.isEmpty());
        choose(page, 2);
        assertEquals("Payment cancelled (1001)", pay(page));
        assertEquals("pd_forever", MemberEndpoints.shared.orders.get(0).productId);
    }

    @Test
    public void aSubscriptionNeedsTheAgreementTicked() throws Exception {
        signIn();
        SubscriptionPageActivity page = openPage();
        choose(page, 0);
        // The subscription card at position 0 with the box unticked is refused before any order,
        // and the agreement dialog is shown.
        assertEquals("Please read and agree to the Auto-renewal Agreement first", pay(page));
        assertTrue(MemberEndpoints.shared.orders.isEmpty());
        ShadowToast.reset();
        touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));   // agreeing in the dialog ticks the box and buys
        assertTrue(((CheckBox) page.findViewById(R.id.checkbox)).isChecked());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Payment cancelled (1001)", ShadowToast.getTextOfLatestToast());
        assertEquals("pd_sub_month", MemberEndpoints.shared.orders.get(0).productId);
    }

    /** Runs the main looper with its clock moving (the order query waits 2 s, the pay-back 2.5 s) until the condition holds. */
    static void waitWithClock(BooleanSupplier condition) throws InterruptedException {
        // Each round moves the main looper's clock 100 ms and sleeps 25 ms for other threads; 200
        // rounds give 20 s of looper time before the final assert.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aPaymentTheCashierReportsDoneCountsOnlyOnceTheServerHasItPaid() throws Exception {
        signIn();
        // The pay step now returns the status the test name calls the cashier reporting done; the
        // first order is never marked paid, so the page stays open.
        PayTask.resultStatus = "9000";
        SubscriptionPageActivity page = openPage();
        choose(page, 1);
        ShadowToast.reset();
        touch(page.findViewById(R.id.tvMemBt));
        waitWithClock(() -> "Payment is being confirmed (order not paid)".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());

        // A second purchase creates a second order; marking that one paid lets the page's delayed
        // query see it, show success and finish.
        touch(page.findViewById(R.id.tvMemBt));
        waitFor(() -> MemberEndpoints.shared.orders.size() == 2);
        MemberEndpoints.shared.markPaid(MemberEndpoints.shared.orders.get(1).orderNo);
        waitWithClock(page::isFinishing);
        assertEquals("Purchase succeeded (1000)", ShadowToast.getTextOfLatestToast());
    }
}
