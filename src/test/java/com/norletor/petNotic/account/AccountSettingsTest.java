/*
 * Robolectric tests of the account screens against StandInServer, which the class starts once and
 * stops after all its tests. Before each test its accounts are reset and a fresh sign-in is made:
 * a code is sent for PHONE, then registration uses that code, and the returned login data is saved
 * in UserSession. Each test drives a screen with touches and typed text, waits for the server's
 * change or for the activity to finish, and then checks both the server's accounts table and the
 * local session.
 */
package com.norletor.petNotic.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.norletor.petNotic.App;
import com.norletor.petNotic.R;
import com.ralbenex.accountservices.moudle.v2.LoginModel;
import com.ralbenex.accountservices.ui.SettingActivity;
import com.ralbenex.accountservices.ui.usercenter.BindPhoneActivity;
import com.ralbenex.accountservices.ui.usercenter.UserCenterActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.AccountEndpoints;
import standin.StandInServer;
import unnamed.UserSession;

/** Jobs 11, 12, 20, 21: bind and change the phone, the user center, the settings' sign-out and account deletion. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    /**
     * Shared by every test in the class, and reset in the per-test setup, so each test starts with
     * just the account its sign-in made.
     */
    static StandInServer server;
    static final String PHONE = LoginTest.PHONE;
    /**
     * The second number, used by the bind and change-phone tests.
     */
    static final String NEW_PHONE = "13900139000";

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** Signed in on the stand-in with PHONE, after the privacy consent (which registers the SDK's screens). */
    @Before
    public void signedIn() {
        App.instance.initAnalytics();
        server.accounts.reset();
        // The code must be sent first, since codeFor returns the code the server issued for that
        // phone. The answers are requested directly, without going through a screen.
        server.accounts.answer("/api/passport/sendCode", "mobile=" + PHONE, null);
        String answer = server.accounts.answer("/api/passport/registerAndLogin",
                "type=mobile_code&mobile=" + PHONE + "&code=" + server.accounts.codeFor(PHONE), null);
        // The login answer is parsed as LoginModel and its data saved, so UserSession's token is
        // set before a test touches any screen.
        UserSession.save(new Gson().fromJson(answer, LoginModel.class).getData());
    }

    static SettingActivity settings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Idles the main looper after setup, so work the activity posted is done before its views
        // are read.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Puts the text straight into the EditText with the given id.
     */
    static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void rowsFollowTheLoginAndSignOutIsLocal() throws Exception {
        // Signed in, the deletion and phone-change rows are visible. Sign-out must finish the
        // activity and clear the local token.
        SettingActivity activity = settings();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bgas_ll_unregister).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bgas_ll_update_phone).getVisibility());
        LoginTest.touch(activity.findViewById(R.id.bgas_tv_sign_out));
        LoginTest.waitFor(activity::isFinishing);
        assertNull(UserSession.getToken());
        // the account stays on the server
        assertTrue(server.accounts.accounts.containsKey(PHONE));

        // A new settings screen built after sign-out hides those rows and the sign-out button.
        SettingActivity signedOut = settings();
        assertEquals(View.GONE, signedOut.findViewById(R.id.bgas_ll_unregister).getVisibility());
        assertEquals(View.GONE, signedOut.findViewById(R.id.bgas_ll_update_phone).getVisibility());
        assertEquals(View.GONE, signedOut.findViewById(R.id.bgas_tv_sign_out).getVisibility());
        // the agreement links open in a browser
        LoginTest.touch(signedOut.findViewById(R.id.bgas_ll_user_agreement));
        // Each agreement row starts an ACTION_VIEW intent whose address carries the page's key,
        // userAgreement or privacy.
        Intent link = shadowOf(signedOut).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().startsWith("https://privacy.vendor.example/app/userAgreement?name=lyy-pet-book"));
        LoginTest.touch(signedOut.findViewById(R.id.bgas_ll_privacy_policy));
        assertTrue(shadowOf(signedOut).getNextStartedActivity().getDataString().startsWith("https://privacy.vendor.example/app/privacy?name=lyy-pet-book"));
    }

    @Test
    public void deleteAccountAsksThenDeregisters() throws Exception {
        SettingActivity activity = settings();
        // The deletion row shows a DialogFragment found by its tag. Cancel must leave the account
        // in place, and only the confirm on the second try deletes it.
        LoginTest.touch(activity.findViewById(R.id.bgas_ll_unregister));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UnregisterWarningDialog");
        assertNotNull(dialog);
        // cancel keeps everything
        LoginTest.touch(dialog.getView().findViewById(R.id.bgas_tv_cancel));
        assertTrue(server.accounts.accounts.containsKey(PHONE));
        LoginTest.touch(activity.findViewById(R.id.bgas_ll_unregister));
        dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UnregisterWarningDialog");
        LoginTest.touch(dialog.getView().findViewById(R.id.bgas_tv_confirm));
        // After confirm, the activity finishes, the server holds no accounts, the token is gone
        // and a toast reports the deletion.
        LoginTest.waitFor(activity::isFinishing);
        assertTrue(server.accounts.accounts.isEmpty());
        assertNull(UserSession.getToken());
        assertEquals(activity.getString(R.string.bgas_account_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindPhoneFromTheSettings() throws Exception {
        SettingActivity activity = settings();
        LoginTest.touch(activity.findViewById(R.id.bgas_ll_bind_phone));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), intent.getComponent().getClassName());
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // A five-digit number is refused with the correct-number toast. The valid number then gets
        // a code from the server, and the test types that code back in.
        type(bind, R.id.et_phone, "12345");
        LoginTest.touch(bind.findViewById(R.id.get_code_view));
        assertEquals(bind.getString(R.string.bgas_require_correct_phone_number), ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_phone, NEW_PHONE);
        LoginTest.touch(bind.findViewById(R.id.get_code_view));
        LoginTest.waitFor(() -> server.accounts.codeFor(NEW_PHONE) != null);
        type(bind, R.id.et_code, server.accounts.codeFor(NEW_PHONE));
        LoginTest.touch(bind.findViewById(R.id.confirm_view));
        LoginTest.waitFor(bind::isFinishing);
        // Binding has worked when the server has an account under the new number carrying the same
        // userNO as the local session.
        AccountEndpoints.Account account = server.accounts.accounts.get(NEW_PHONE);
        assertNotNull(account);
        assertEquals(UserSession.getCurrent().userNO, account.userNO);
    }

    @Test
    public void changePhoneInTheSettings() throws Exception {
        SettingActivity activity = settings();
        LoginTest.touch(activity.findViewById(R.id.bgas_ll_update_phone));
        ShadowLooper.idleMainLooper();
        type(activity, R.id.et_account, NEW_PHONE);
        // no code yet: the confirm is refused before any request
        LoginTest.touch(activity.findViewById(R.id.btn_login));
        assertEquals(activity.getString(R.string.bgas_input_verification_code), ShadowToast.getTextOfLatestToast());
        // On this screen btn_top_left asks for the code. With the code typed in, confirm leads the
        // server to hold an account under the new number, and a toast reports the change.
        LoginTest.touch(activity.findViewById(R.id.btn_top_left));
        LoginTest.waitFor(() -> server.accounts.codeFor(NEW_PHONE) != null);
        type(activity, R.id.et_verify_code, server.accounts.codeFor(NEW_PHONE));
        LoginTest.touch(activity.findViewById(R.id.btn_login));
        LoginTest.waitFor(() -> server.accounts.accounts.containsKey(NEW_PHONE));
        LoginTest.waitFor(() -> activity.getString(R.string.bgas_phone_changed).equals(ShadowToast.getTextOfLatestToast()));
        // The new-number account must be the very object the accounts map yields first.
        assertSame(server.accounts.accounts.get(NEW_PHONE), server.accounts.accounts.values().iterator().next());
    }

    @Test
    public void userCenterShowsTheServersAccountAndOpensTheSettings() throws Exception {
        UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        TextView uid = activity.findViewById(R.id.tv_user_uid);
        TextView memberTitle = activity.findViewById(R.id.tv_member_title);
        // Waiting on the member title shows the server's answer has reached the screen. The uid
        // line is "uid: " followed by the session's userNO.
        LoginTest.waitFor(() -> "Not a member yet".equals(memberTitle.getText().toString()));
        assertEquals("uid: " + UserSession.getCurrent().userNO, uid.getText().toString());
        assertEquals("User 8000", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("Become a member", ((TextView) activity.findViewById(R.id.tv_member_btn)).getText().toString());
        // Touching iv_back starts SettingActivity.
        LoginTest.touch(activity.findViewById(R.id.iv_back));
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
