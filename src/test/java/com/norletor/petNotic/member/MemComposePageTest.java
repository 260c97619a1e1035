/*
 * Drives the Compose membership page with real touches: composeRoot finds the Compose view in a
 * window, node finds the semantics node that shows a given text or content description, and tap
 * touches the centre of that node's nearest clickable ancestor. The server lives in
 * MemberPurchaseTest's static field, and orders are read from MemberEndpoints.shared. fresh resets
 * accounts, orders and session and sets PayTask.resultStatus, so every payment comes back unpaid.
 * open waits until the page shows three products from the server, and dialogWindow waits for a
 * showing dialog so taps can go into it.
 */
package com.norletor.petNotic.member;

import com.norletor.petNotic.account.LoginTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.alipay.sdk.app.PayTask;
import com.ralbenex.accountservices.interfaces.IRemoteConfig;
import com.ralbenex.accountservices.logic.viewmodel.MemComposeViewModel;
import com.ralbenex.accountservices.logic.web.servicesdesc.MbServiceDescAct;
import com.ralbenex.accountservices.remote.RemoteConfigService;
import com.ralbenex.accountservices.ui.mem.MemComposeActivity;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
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
import unnamed.PayEffect;
import unnamed.UserSession;

/** The SDK's Compose membership page (MemComposeActivity): products from the stand-in, buy, unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show the footer without scrolling
public class MemComposePageTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // The server is kept in MemberPurchaseTest's static field, which this class and
        // MemberPurchaseTest.signIn share.
        MemberPurchaseTest.server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void fresh() {
        // Every payment attempt in these tests returns this status, which is why each purchase
        // ends with the cancelled toast and an unpaid order.
        PayTask.resultStatus = "6001";
        MemberPurchaseTest.server.accounts.reset();
        MemberEndpoints.shared.reset();
        UserSession.clear();
    }

    @After
    public void lastFrames() {
        // Gives the page a second of looper time after each test, so frames and work still pending
        // run before the next test starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The Compose root in a view tree (the page's or a dialog's window). */
    static ViewRootForTest composeRoot(View view) {
        // A depth-first search that returns the first Compose root found, or null if the tree has
        // none.
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The drawn node with this text, or null. */
    static SemanticsNode node(View window, String text) {
        // Lists unmerged nodes, so a text inside a card or button is found on its own node and not
        // folded into its parent.
        List<SemanticsNode> nodes = SemanticsOwnerKt.getAllSemanticsNodes(composeRoot(window).getSemanticsOwner(), false, true);
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                // A node can show several texts; the match must equal one of them exactly.
                for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                    if (shown.getText().equals(text)) return node;
                }
            }
            // Icons have no text, so the content description is checked too. For example, "Back"
            // finds the back icon.
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(text)) return node;
        }
        return null;
    }

    /** Taps the drawn text's nearest clickable node by a touch (down, up) at its centre, as a finger would. */
    static void tap(View window, String text) throws InterruptedException {
        composeRoot(window).measureAndLayoutForTest(); // where it is drawn now (a frame may still be due)
        SemanticsNode node = node(window, text);
        assertNotNull(text, node);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        Rect bounds = node.getBoundsInWindow();
        // The centre of the bounds in window pixels. For example, bounds 20..380 × 600..700 give a
        // touch at (200, 650).
        LoginTest.touchAt(window, (bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2);
        // 100 ms of looper time lets the click handler run and the page recompose before the
        // caller checks it.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    static MemComposeActivity open() throws InterruptedException {
        MemComposeActivity page = Robolectric.buildActivity(MemComposeActivity.class).setup().get();
        MemComposeViewModel model = page.getViewModel();
        // Three products means the product list has come back from the server and reached the UI
        // state.
        LoginTest.waitFor(() -> model.getUiState().getValue().getProducts().size() == 3);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return page;
    }

    /** The window of the dialog the page shows (waited for). */
    static View dialogWindow() throws InterruptedException {
        // A dialog is shown asynchronously, so this waits until the latest one is both created and
        // showing.
        LoginTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Taps into the dialog go to its own window, which composeRoot then searches.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void buyingTheSubscriptionAsksForTheAgreementThenCreatesTheOrderAndAnswersUnpaid() throws Exception {
        MemberPurchaseTest.signIn();
        MemComposeActivity page = open();
        View window = page.getWindow().getDecorView();
        assertNotNull(node(window, "¥12/month")); // the server's products are drawn as cards
        tap(window, "Subscribe now");
        // Without the agreement, the first tap only warns and asks; no order is created yet.
        LoginTest.waitFor(() -> "Please read and agree to the Auto-renewal Agreement first".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(MemberEndpoints.shared.orders.isEmpty());
        // Agreeing in the dialog carries on with the purchase that was asked for.
        tap(dialogWindow(), "Agree and continue");
        LoginTest.waitFor(() -> "Payment cancelled (1001)".equals(ShadowToast.getTextOfLatestToast()));
        // The order is created for the monthly subscription and stays unpaid because of the status
        // set in fresh.
        assertEquals("pd_sub_month", MemberEndpoints.shared.orders.get(0).productId);
        assertFalse(MemberEndpoints.shared.orders.get(0).paid);
        // The paying flag is cleared once the result has come back.
        assertFalse(page.getViewModel().getUiState().getValue().isPaying());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aCardTapChoosesThatProductAndTheButtonBuysIt() throws Exception {
        MemberPurchaseTest.signIn();
        MemComposeActivity page = open();
        View window = page.getWindow().getDecorView();
        tap(window, "One year");
        assertNotNull(node(window, "One year at half the monthly price")); // the chosen card's description
        // Choosing a card only changes the selection; the order comes from the button.
        assertTrue(MemberEndpoints.shared.orders.isEmpty()); // choosing buys nothing
        tap(window, "Buy now");
        LoginTest.waitFor(() -> "Payment cancelled (1001)".equals(ShadowToast.getTextOfLatestToast()));
        // The button buys the product whose card was chosen, not the default one.
        assertEquals("pd_year", MemberEndpoints.shared.orders.get(0).productId);
        assertFalse(MemberEndpoints.shared.orders.get(0).paid);
    }

    @Test
    public void theFooterOpensTheServiceDescriptionAndBackClosesThePage() throws Exception {
        // There is no sign-in here: the footer link and the back icon work signed out.
        MemComposeActivity page = open();
        View window = page.getWindow().getDecorView();
        tap(window, "Membership service description");
        LoginTest.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(MbServiceDescAct.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        tap(window, "Back");
        LoginTest.waitFor(page::isFinishing);
        // Leaving through the back icon sets result code 2 on the activity.
        assertEquals(2, shadowOf(page).getResultCode());
    }

    @Test
    public void withTwoPayServicesThePayMethodDialogAsksAndDismissingItBuysNothing() throws Exception {
        AccountHolder.Initializer initializer = AccountHolder.getInstance().getInitializer();
        AccountHolder.ServiceFlags flags = initializer.getHolder().getServiceFlags();
        // The current mask and remote config are saved, so the finally block can restore the
        // shared singleton for later tests.
        int registered = flags.getTypeMask();
        IRemoteConfig served = initializer.getRemoteConfig();
        // OR-ing in 2 and 4 registers the two pay services, so the page has to ask which one to
        // use.
        flags.setTypeMask(registered | 2 | 4); // Alipay and WeChat Pay
        initializer.setRemoteConfig(new RemoteConfigService()); // no pay type chosen for one-off products
        try {
            MemberPurchaseTest.signIn();
            MemComposeActivity page = open();
            MemComposeViewModel model = page.getViewModel();
            // the page's pay step for the one-year product (sent here without the buy button's spinner, which
            // Robolectric's frames would run without end while the dialog waits)
            model.sendEffect(new PayEffect(model.getUiState().getValue().getProducts().get(1)));
            // Dismissing the dialog drops the pending payment without creating an order.
            tap(dialogWindow(), "Cancel");
            LoginTest.waitFor(() -> model.getUiState().getValue().getPendingPayment() == null);
            assertTrue(MemberEndpoints.shared.orders.isEmpty());

            // Clearing the toast makes the wait below see only a toast raised by this second
            // attempt.
            ShadowToast.reset();
            model.sendEffect(new PayEffect(model.getUiState().getValue().getProducts().get(1)));
            // Confirming the method goes on to create the order for the one-year product.
            tap(dialogWindow(), "Confirm");
            LoginTest.waitFor(() -> "Payment cancelled (1001)".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("pd_year", MemberEndpoints.shared.orders.get(0).productId);
        } finally {
            flags.setTypeMask(registered);
            initializer.setRemoteConfig(served);
        }
    }
}
