package com.norletor.petNotic.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static com.norletor.petNotic.account.LoginTest.touch;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alipay.sdk.app.PayTask;
import com.norletor.petNotic.App;
import com.norletor.petNotic.MainActivity;
import com.norletor.petNotic.R;
import com.norletor.petNotic.activity.SubscriptionPageActivity;
import com.norletor.petNotic.activity.setui.WelcomeActivity;
import com.norletor.petNotic.member.MemberPurchaseTest;
import com.ralbenex.accountservices.logic.MemLoginCoroutineKt;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import standin.StandInServer;
import unnamed.EventConfig;
import unnamed.EventTracker;

/** The SDK's event tracker reports the membership page's points to the SDK's server; UMeng starts only after consent. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Assigning the same instance to MemberPurchaseTest.server lets its signIn, openPage and
        // pay helpers talk to this server.
        server = MemberPurchaseTest.server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** The tracker an SDK screen keeps, on that screen's lifecycle, with its page and click keys set. */
    private static EventTracker tracker(ActivityController<?> screen) {
        // The tracker is built on the screen's own activity, which ties its reporting to that
        // activity's lifecycle; the second test relies on this when the screen is destroyed.
        EventTracker tracker = new EventTracker((MainActivity) screen.get(), new EventConfig(), new HashMap(), new StringBuilder());
        // Only the page and click keys are set, so trackPage sends "page=…" and trackClick sends
        // "click=…". No pay-state key is set, so trackPayState throws.
        tracker.pageKey = "page";
        tracker.clickKey = "click";
        return tracker;
    }

    /** The points sent (each flush is sent on its own, so they may arrive in any order). */
    private static void awaitEvents(String... expected) throws InterruptedException {
        List<String> want = new ArrayList<>(Arrays.asList(expected));
        // Both lists are sorted so the comparison ignores the order in which separate flushes
        // arrive.
        Collections.sort(want);
        // Polls at most 100 times at 50 ms (about 5 s) and stops as soon as enough events are in;
        // any extra events still make the equality fail.
        for (int i = 0; i < 100 && server.events.size() < want.size(); i++) Thread.sleep(50);
        // Copying first keeps the sort from reordering the server's own list and fixes a snapshot
        // of it.
        List<String> got = new ArrayList<>(server.events);
        Collections.sort(got);
        assertEquals(want, got);
    }

    @Before
    public void clearEvents() {
        // The server outlives each test, so clearing here makes awaitEvents and the size check see
        // only this test's events.
        server.events.clear();
    }

    @Test
    public void theMembershipPageSendsItsPageCardOrderAndPayEvents() throws Exception {
        // the member entry (signed in) opens the page from the personal center; the pay step answers cancelled
        PayTask.resultStatus = "6001";
        MemberPurchaseTest.signIn();
        App.instance.initAnalytics();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Runs memLoginCoroutine on the host's lifecycle scope; the idle on the next line lets it
        // finish, so the screen it starts is recorded on the host.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> MemLoginCoroutineKt.memLoginCoroutine(host, continuation));
        ShadowLooper.idleMainLooper();
        assertEquals(SubscriptionPageActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        SubscriptionPageActivity page = MemberPurchaseTest.openPage();
        // Choice 1 is the product that appears as "One year" in the expected events.
        MemberPurchaseTest.choose(page, 1);
        assertEquals("Payment cancelled (1001)", MemberPurchaseTest.pay(page));
        // each as the form the analytics service posts, decoded
        List<String> want = Arrays.asList("page=个人中心", "click=One year", "=个人中心&One year&click", "product=One year",
                "=个人中心&One year&order", "pay_state=start", "pay_state=fail&Payment cancelled (1001)", "pay_state=finish");
        // The list is rebuilt from the server on each pass because events keep arriving.
        // containsAll is used instead of equality, so extra events are allowed.
        List<String> got = new ArrayList<>();
        for (int i = 0; i < 100 && !got.containsAll(want); i++) {
            Thread.sleep(50);
            got.clear();
            for (String event : server.events) got.add(URLDecoder.decode(event, "UTF-8"));
        }
        // The decoded list is the failure message, which shows what actually arrived.
        assertTrue(got.toString(), got.containsAll(want));
    }

    @Test
    public void trackerRulesChannelRecordsMissingKeysAndReleaseOnDestroy() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        EventTracker tracker = tracker(screen);
        // With the secondary record on, each click also yields a record prefixed with the app's
        // channel, "local".
        tracker.useSecondary = true;
        tracker.trackPage("mem");
        tracker.trackClick("buy");
        // the secondary record carries the app's channel (UMENG_CHANNEL)
        awaitEvents("page=mem", "click=buy", "=mem%26buy%26click", "=local%26mem%26buy%26click");

        try {
            tracker.trackPayState("PaySuccess");
            fail("no pay-state key set");
        } catch (IllegalStateException expected) {
        }

        // the screen's end releases the reporter: nothing more is sent
        screen.pause().stop().destroy();
        tracker.trackClick("again");
        // Gives any late send time to reach the server before the count is checked.
        Thread.sleep(300);
        // Still only the four events from before destroy.
        assertEquals(4, server.events.size());
    }

    @Test
    public void umengStartsOnlyAfterConsentWithTheAppKeyAndChannel() throws Exception {
        // UMeng's state is per process and this test's App has no consent yet
        UMConfigure.isInit = false;
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertFalse(UMConfigure.isInit);
        // Tapping agree on the consent dialog the welcome screen shows is the step that must start
        // UMeng.
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        assertTrue(UMConfigure.isInit);
        assertEquals("local", UMUtils.getAppkey(RuntimeEnvironment.getApplication()));
        assertEquals("local", UMUtils.getChannel(RuntimeEnvironment.getApplication()));
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));
    }
}
