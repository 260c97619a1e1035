package com.norletor.petNotic.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norletor.petNotic.MainActivity;
import com.norletor.petNotic.R;
import com.norletor.petNotic.activity.setui.WelcomeActivity;
import com.umeng.commonsdk.UMConfigure;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import standin.StandInServer;
import unnamed.EventConfig;
import unnamed.EventTracker;

/** Job 26: the SDK's event tracker reports its points to the SDK's server; UMeng starts only after consent. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** The tracker an SDK screen keeps, on that screen's lifecycle, with its page and click keys set. */
    private static EventTracker tracker(ActivityController<?> screen) {
        EventTracker tracker = new EventTracker((MainActivity) screen.get(), new EventConfig(), new HashMap(), new StringBuilder());
        tracker.pageKey = "page";
        tracker.clickKey = "click";
        return tracker;
    }

    /** The points sent (each flush is sent on its own, so they may arrive in any order). */
    private static void awaitEvents(String... expected) throws InterruptedException {
        List<String> want = new ArrayList<>(Arrays.asList(expected));
        Collections.sort(want);
        for (int i = 0; i < 100 && server.events.size() < want.size(); i++) Thread.sleep(50);
        List<String> got = new ArrayList<>(server.events);
        Collections.sort(got);
        assertEquals(want, got);
    }

    @Before
    public void clearEvents() {
        server.events.clear();
    }

    @Test
    public void pageAndClickEventsReachTheServer() throws Exception {
        try (ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup()) {
            EventTracker tracker = tracker(screen);
            tracker.trackPage("mem");
            tracker.trackClick("buy");
            // the page, the click, and the click in its page under the tracker's log tag
            awaitEvents("page=mem", "click=buy", "=mem%26buy%26click");
        }
    }

    @Test
    public void trackerRulesChannelRecordsMissingKeysAndReleaseOnDestroy() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        EventTracker tracker = tracker(screen);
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
        Thread.sleep(300);
        assertEquals(4, server.events.size());
    }

    @Test
    public void umengStartsOnlyAfterConsent() {
        // UMeng's settings are per process and this test's App has no consent yet (its full start needs the
        // optional asms library and a device, so the setting App.initAnalytics makes next is what is looked at)
        UMConfigure.setLogEnabled(false);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertFalse(UMConfigure.isDebugLog());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertTrue(UMConfigure.isDebugLog());
    }
}
