package com.norletor.petNotic.member;

import com.norletor.petNotic.account.LoginTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norletor.petNotic.App;
import com.norletor.petNotic.R;
import com.ralbenex.accountservices.logic.viewmodel.MemComposeViewModel;
import com.ralbenex.accountservices.ui.mem.SplashSubscriptionComposeActivity;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.MemberEndpoints;
import standin.StandInServer;
import unnamed.AccountHolder;
import unnamed.MemEffect;
import unnamed.MemIntents;
import unnamed.MemUiState;
import unnamed.PayEffect;
import unnamed.ToastEffect;

/** The splash subscription offer, opened as the SDK's registry names it. */
@RunWith(RobolectricTestRunner.class)
public class SplashOfferTest {
    @BeforeClass
    public static void startServer() throws Exception {
        MemberPurchaseTest.server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** The page's next one-shot effect (the view model's channel). */
    static MemEffect next(MemComposeViewModel model) throws Exception {
        // received off the main thread, so no event loop of runBlocking stays on it
        FutureTask<Object> receive = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> model.getEffectChannel().receive(continuation)));
        new Thread(receive).start();
        return (MemEffect) receive.get(5, TimeUnit.SECONDS);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theOfferShowsTheServersProductsAndABuyReachesThePayStep() throws Exception {
        MemberEndpoints.shared.reset();
        App.instance.initAnalytics(); // the consented start registers the splash page
        Class<? extends Activity> splash = (Class<? extends Activity>) AccountHolder.getInstance().getRegistry().pdsRegistry.splashClass;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(splash).setup();
        SplashSubscriptionComposeActivity page = (SplashSubscriptionComposeActivity) controller.get();
        assertTrue(page.isFinishing()); // it closes itself on resume, after the base page's resume work
        MemComposeViewModel model = page.getViewModel();
        LoginTest.waitFor(() -> model.getUiState().getValue().getProducts().size() == 3);
        MemUiState state = model.getUiState().getValue();
        assertEquals("pd_sub_month", state.getProducts().get(0).getProductId());
        assertEquals(0, state.getSelectedPosition());
        assertTrue(state.getShowSubTip());
        controller.pause().stop(); // the closed page no longer takes its effects; they stay in the channel

        // The subscription needs the agreement first: the page says so and opens the agreement dialog.
        model.handleIntent(MemIntents.ACTION_CLICK);
        assertTrue(model.getUiState().getValue().getShowProtocolDialog());
        assertFalse(model.getUiState().getValue().isPaying());
        // Agreeing in the dialog starts the payment of the selected product.
        model.handleIntent(MemIntents.PAY_CLICK);
        assertTrue(model.getUiState().getValue().isPaying());
        MemEffect effect;
        boolean toasted = false;
        while (!((effect = next(model)) instanceof PayEffect)) {
            toasted |= effect instanceof ToastEffect && ((ToastEffect) effect).getMessageRes() == R.string.bgas_mem_please_read_confirm_protocol;
        }
        assertTrue(toasted);
        assertEquals("pd_sub_month", ((PayEffect) effect).getProduct().getProductId());
        assertTrue(MemberEndpoints.shared.orders.isEmpty()); // the page's pay step starts no order of its own
        controller.destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the page's last Compose frames run here, not in a later test
    }
}
