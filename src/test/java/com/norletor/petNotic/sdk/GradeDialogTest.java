package com.norletor.petNotic.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.norletor.petNotic.R;
import com.norletor.petNotic.account.LoginTest;
import com.norletor.petNotic.activity.setui.WelcomeActivity;
import com.ralbenex.accountservices.grade.GoodReputationBean;
import com.ralbenex.accountservices.grade.GradeDialog;
import com.ralbenex.accountservices.remote.RemoteConfigService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.tencent.mmkv.MMKV;

import standin.StandInServer;
import unnamed.AccountHolder;
import unnamed.DeviceInfo;
import unnamed.DeviceInfoHolder;
import unnamed.ReputationCallback;

/** The rating prompt shows as the served good-reputation config asks (from its second app entry), not before. */
@RunWith(RobolectricTestRunner.class)
public class GradeDialogTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    private static GradeDialog shownGrade() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof GradeDialog && d.isShowing()) return (GradeDialog) d;
        return null;
    }

    /** One app entry: the callback App.onCreate hands initGoodReputation, then the first screen resumes. */
    private static Activity enterApp(AccountHolder.Initializer initializer) {
        // the SDK's holder is per process: this test's App is the one the start hands the holder
        initializer.getHolder().setApplication(RuntimeEnvironment.getApplication());
        DeviceInfoHolder.setDeviceInfo(new DeviceInfo(28));
        new ReputationCallback(initializer, 2).onResult(true);
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    @Test
    public void promptShowsFromTheConfiguredEntryAndRateOpensTheMarket() throws Exception {
        RemoteConfigService config = RemoteConfigTest.fetchedConfig();
        for (int i = 0; i < 50 && config.getGoodReputation() == null; i++) Thread.sleep(100);
        Thread.sleep(300);
        AccountHolder.Initializer initializer = AccountHolder.getInstance().getInitializer();
        GoodReputationBean bean = config.getGoodReputation();
        assertTrue(bean.getOpen());
        assertEquals(2, bean.getFunctionStartNum());
        MMKV.mmkvWithID("device_info").encode("enterAppCount", 0); // a fresh install: the entries below count 1, 2, 3

        enterApp(initializer);
        assertNull(shownGrade());

        Activity second = enterApp(initializer);
        GradeDialog dialog = shownGrade();
        assertTrue(dialog != null);
        LoginTest.touch(dialog.findViewById(R.id.action));
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + second.getPackageName(),
                shadowOf(second).getNextStartedActivity().getDataString());

        // once shown, no popUpTiming in the config: the third entry shows nothing
        enterApp(initializer);
        assertNull(shownGrade());
    }
}
