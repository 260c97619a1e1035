/*
 * Checks that the user center's member button, with loginBeforeMemPage set in the remote config,
 * stops a signed-out user with the please-login toast and starts LoginTemplateActivity for a
 * result. A RESULT_OK answer to that same request then leads to SubscriptionPageActivity. The
 * class starts StandInServer and stores it in MemberPurchaseTest.server, because the static
 * MemberPurchaseTest.signIn it reuses reads the login code from there.
 */
package com.norletor.petNotic.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.norletor.petNotic.App;
import com.norletor.petNotic.R;
import com.norletor.petNotic.activity.SubscriptionPageActivity;
import com.ralbenex.accountservices.remote.RemoteConfigService;
import com.norletor.petNotic.account.LoginTest;
import com.ralbenex.accountservices.ui.LoginTemplateActivity;
import com.ralbenex.accountservices.ui.usercenter.UserCenterActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.AccountHolder;
import unnamed.UserSession;

/** The user center's member button asks for a login first when the remote config says so (loginBeforeMemPage). */
@RunWith(RobolectricTestRunner.class)
public class MemberEntryTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Stored in MemberPurchaseTest's static field because signIn there reads server.accounts
        // to get the code for its phone.
        MemberPurchaseTest.server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aSignedOutUserLogsInFirstThenReachesTheMembershipPage() throws Exception {
        RemoteConfigService config = (RemoteConfigService) AccountHolder.getInstance().getInitializer().getRemoteConfig();
        // Polls up to 100 times at 100 ms, about 10 s, until the subscription page config has
        // loaded; loginBeforeMemPage is only read after that.
        for (int i = 0; i < 100 && config.getSubPageConfig() == null; i++) Thread.sleep(100);
        assertTrue(config.getLoginBeforeMemPage());
        // Starts signed out, so the member button must take the login path rather than open the
        // page.
        UserSession.clear();
        App.instance.initAnalytics(); // the consented start registers the membership page
        UserCenterActivity host = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        LoginTest.touch(host.findViewById(R.id.tv_member_btn));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bgas_please_login), ShadowToast.getTextOfLatestToast());
        // The login request is kept so this same request can be answered with a result further
        // down.
        ShadowActivity.IntentForResult login = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(LoginTemplateActivity.class.getName(), login.intent.getComponent().getClassName());
        // Empties the started-activity queue, so the final check sees only what the login result
        // starts.
        shadowOf(host).clearNextStartedActivities();

        // Signs in before RESULT_OK is delivered, so a session exists when the page is opened.
        MemberPurchaseTest.signIn();
        shadowOf(host).receiveResult(login.intent, Activity.RESULT_OK, null);
        // Runs work the result handler posted to the main looper before the started activity is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(SubscriptionPageActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
