/*
 * Drives the login screen under Robolectric the way a user would: each test opens the activity,
 * types into its fields, taps views by dispatching real touch events at their centres, and spins
 * the main looper until replies from the StandInServer arrive. The state shared between tests is
 * the static server, with its account store and request log, and the UserSession; signedOut resets
 * all three before each test, so codes and logins from one test never reach the next. The helpers
 * open, type, touch, touchAt, frame and waitFor are static and non-private, so other test classes
 * reuse them. Results are judged from the server's records, UserSession, the latest toast, and
 * whether the activity is finishing.
 */
package com.norletor.petNotic.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.norletor.petNotic.R;
import com.ralbenex.accountservices.ui.LoginTemplateActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.AccountHolder;
import unnamed.AliOneKeyLogin;
import unnamed.ServiceFinder;
import unnamed.AuthProvider;
import unnamed.UserSession;

import android.widget.LinearLayout;
import java.util.Arrays;
import java.util.Collections;

/** Jobs 6, 7 and 13: the login screen's code login, password login and password reset against the stand-in server, and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Set once per class in startServer and read by every test. It is static because JUnit's
     * class-level hooks are static.
     */
    static StandInServer server;
    /**
     * Used as the number typed into the form and as the key into the server's code and account
     * maps; RequestEncryptionTest reuses it.
     */
    static final String PHONE = "13800138000";

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before any activity is built, so the screen's first network calls already have a
        // server to answer them.
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void signedOut() {
        // Order matters little, but all three resets must happen: a leftover account, request or
        // token would change what the login screen does and what the assertions see.
        server.accounts.reset();
        server.requests.clear();
        // Without this, a token left by an earlier test would make the screen start signed in.
        UserSession.clear();
    }

    /** Runs the main looper until the condition holds (network replies arrive on IO threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // This polls for at most 200 rounds of a 25 ms real sleep, so about 5 s plus looper time.
        // Each round drains the main looper, so callbacks posted there from IO threads can run and
        // change the condition.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // One last drain and check after the loop, so a condition that never holds fails here as
        // an assertion instead of letting the test go on.
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    /** Taps by a touch down and up at the view's centre, dispatched through its window, after the SDK's 300 ms repeat-click window has passed. */
    public static void touch(View view) throws InterruptedException {
        // 350 ms is longer than the 300 ms repeat-click window, so every plain tap counts as a new
        // click.
        touch(view, 350);
    }

    /** A touch at the view's centre after waiting this many ms, once a pending layout has run. */
    public static void touch(View view, long wait) throws InterruptedException {
        // This is a real sleep, not looper time, so the wait passes in wall-clock time. A wait of
        // 0 makes a deliberate repeat tap.
        Thread.sleep(wait);
        // Until layout has run, a new or just-shown view can report a width of 0 or a stale
        // position, and the touch would land in the wrong place.
        frame();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates. For example, a 200×80 view at (40, 600) is touched at
        // (140, 640).
        touchAt(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** A touch down and up at this point of the window, which something there takes. */
    public static void touchAt(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only the down event is asserted. If nothing at that point consumes it (the view is
        // hidden, covered or off screen), the test fails here rather than silently tapping
        // nothing.
        assertTrue(window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0)));
        // Same down time and position as the down event, with the up 50 ms later, so the pair is
        // read as a short tap and not a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handlers and the work they post before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper past one frame (Robolectric's frames come 15 ms apart), so a pending layout is done. */
    public static void frame() {
        // 16 ms is just over the 15 ms frame spacing, so at least one frame, and any layout it
        // carries, runs.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    static LoginTemplateActivity open() {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // attached and can take touches.
        LoginTemplateActivity activity = Robolectric.buildActivity(LoginTemplateActivity.class).setup().get();
        // Drains the work the activity posts while starting, so the returned screen has settled.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void type(LoginTemplateActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void phoneCodeLoginSendsTheCodeAndLogsInAfterTheAgreementIsTicked() throws Exception {
        LoginTemplateActivity activity = open();
        type(activity, R.id.et_phone, PHONE);
        // Asks for a code; the server records it under the phone number.
        touch(activity.findViewById(R.id.login_code_button));
        // The code exists only once the request has gone through and the server has answered.
        waitFor(() -> server.accounts.codeFor(PHONE) != null);
        type(activity, R.id.et_code, server.accounts.codeFor(PHONE));
        // Ticking the agreement first means the login button goes straight to the request, with no
        // agreement dialog.
        touch(activity.findViewById(R.id.bgas_tv_agreement));
        touch(activity.findViewById(R.id.login_button));
        // A finishing activity is how a successful login shows on this screen.
        waitFor(activity::isFinishing);
        assertNotNull(UserSession.getToken());
        assertEquals(PHONE, UserSession.getCurrent().mobile);
        // The code login also created the account on the server.
        assertTrue(server.accounts.accounts.containsKey(PHONE));
    }

    @Test
    public void passwordLoginWithTheRegisteredPassword() throws Exception {
        // an account with a password: registered through the code form's sign-up mode
        LoginTemplateActivity activity = open();
        // Switches the code form into sign-up mode, which adds the password field checked next.
        touch(activity.findViewById(R.id.bgas_tv_register));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_password).getVisibility());
        type(activity, R.id.et_phone, PHONE);
        touch(activity.findViewById(R.id.register_code_button));
        waitFor(() -> server.accounts.codeFor(PHONE) != null);
        type(activity, R.id.et_code, server.accounts.codeFor(PHONE));
        type(activity, R.id.et_password, "secret1");
        touch(activity.findViewById(R.id.bgas_tv_agreement));
        touch(activity.findViewById(R.id.register_button));
        waitFor(activity::isFinishing);
        // Only the local session is cleared; the account made with "secret1" stays on the server
        // until the next @Before.
        UserSession.clear();

        LoginTemplateActivity second = open();
        // Switches to the password form, which has its own account field and enter button.
        touch(second.findViewById(R.id.bgas_tv_login_password));
        type(second, R.id.et_account, PHONE);
        type(second, R.id.et_password, "wrong");
        touch(second.findViewById(R.id.bgas_tv_agreement));
        touch(second.findViewById(R.id.btn_enter));
        // The toast carries the server's reply text, so the wait ends only after the server has
        // refused the wrong password.
        waitFor(() -> "wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());
        // The agreement ticked above is still ticked in this activity, so the retry needs no
        // second tick.
        type(second, R.id.et_password, "secret1");
        touch(second.findViewById(R.id.btn_enter));
        waitFor(second::isFinishing);
        assertNotNull(UserSession.getToken());
    }

    @Test
    public void forgottenPasswordIsResetWithACode() throws Exception {
        // The account is seeded straight through the server's answer method, skipping the UI: this
        // first call issues a code for PHONE.
        server.accounts.answer("/api/passport/sendCode", "mobile=" + PHONE, null);
        // Registers PHONE with the password old1, using the code issued just above, so there is an
        // existing password to reset.
        server.accounts.answer("/api/passport/registerAndLogin",
                "type=mobile_code&mobile=" + PHONE + "&code=" + server.accounts.codeFor(PHONE) + "&password=old1", null);
        LoginTemplateActivity activity = open();
        touch(activity.findViewById(R.id.bgas_tv_login_password));
        touch(activity.findViewById(R.id.bgas_tv_forget_pd));
        // A too-short number is refused by the screen's own check, with a toast and no step
        // change.
        type(activity, R.id.et_phone, "1234");
        touch(activity.findViewById(R.id.bgas_tv_pd_next));
        assertEquals(activity.getString(R.string.bgas_require_correct_phone_number), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_phone, PHONE);
        touch(activity.findViewById(R.id.bgas_tv_pd_next));
        // A valid number moves on to the step with the code and new-password fields.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reset_step_layout).getVisibility());
        touch(activity.findViewById(R.id.get_code_view));
        waitFor(() -> server.accounts.codeFor(PHONE) != null);
        type(activity, R.id.et_code, server.accounts.codeFor(PHONE));
        type(activity, R.id.et_password, "new2");
        touch(activity.findViewById(R.id.confirm_view));
        // Success is read from the server's stored password, which the reset request has changed.
        waitFor(() -> "new2".equals(server.accounts.accounts.get(PHONE).password));
        // back on the password form
        waitFor(() -> activity.findViewById(R.id.btn_enter) != null);
    }

    @Test
    public void inputChecksAndTheAgreementComeBeforeAnyRequest() throws Exception {
        LoginTemplateActivity activity = open();
        // This number fails the screen's number check, so the first tap gives the number toast.
        type(activity, R.id.et_phone, "12812345678");
        touch(activity.findViewById(R.id.login_button));
        assertEquals(activity.getString(R.string.bgas_require_correct_phone_number), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_phone, PHONE);
        touch(activity.findViewById(R.id.login_button));
        // With a valid number, the next check to fail is the empty code field.
        assertEquals(activity.getString(R.string.bgas_input_verification_code), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_code, "123456");
        touch(activity.findViewById(R.id.login_button));
        // agreement not ticked: the dialog asks first, and nothing was sent
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("agreement");
        assertNotNull(dialog);
        // Proves the local checks and the dialog come before any network call.
        assertFalse(server.requests.contains("/api/passport/registerAndLogin"));
        // a repeat tap within 300 ms is dropped: no second dialog
        touch(activity.findViewById(R.id.login_button), 0);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "agreement".equals(f.getTag())).count());
        // confirming the dialog runs the login; the code is wrong, so the server's message shows
        touch(dialog.getView().findViewById(R.id.bgas_tv_confirm));
        waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the session without a token and the screen open.
        assertNull(UserSession.getToken());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void oneClickLoginIsTriedAndFallsBackToTheCodeLoginWithoutASim() throws Exception {
        // AccountHolder is a singleton shared by all tests, so the finally block turns this back
        // off.
        AccountHolder.getInstance().getOneKeyLoginConfig().setEnable(true);
        try {
            LoginTemplateActivity activity = open();
            // Takes the first AuthProvider that ServiceFinder returns and expects it to be the
            // one-click login provider.
            AliOneKeyLogin provider = (AliOneKeyLogin) ServiceFinder.findAll(AuthProvider.class).get(0);
            // The provider's attempt runs when the screen opens; its result is waited for.
            waitFor(() -> provider.getLastResult() != null);
            // The attempt must end with this code and leave the screen on the code login.
            assertEquals("600007", provider.getLastResult().getCode());
            // The attempt also filled in the UI configuration of the one-click login.
            assertNotNull(AccountHolder.getInstance().getOneKeyLoginConfig().getAuthUiConfig());
            // the code login stays and works
            assertFalse(activity.isFinishing());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.login_button).getVisibility());
            assertFalse(server.requests.contains("/api/passport/registerAndLogin"));
        } finally {
            AccountHolder.getInstance().getOneKeyLoginConfig().setEnable(false);
        }
    }

    @Test
    public void theCloseIconAndLaterLeaveTheLoginPage() throws Exception {
        LoginTemplateActivity activity = open();
        // on the password form the icon is an arrow back to the code form
        touch(activity.findViewById(R.id.bgas_tv_login_password));
        // On the password form the code form's button is out of the view tree, not just hidden, so
        // findViewById returns null.
        assertNull(activity.findViewById(R.id.login_button));
        touch(activity.findViewById(R.id.iv_back));
        assertNotNull(activity.findViewById(R.id.login_button));
        assertFalse(activity.isFinishing());
        // The second back tap comes from the code form, where the icon closes the page.
        touch(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
        // "Later" shows once the agreement is ticked, and leaves unsigned
        LoginTemplateActivity second = open();
        // Before the agreement is ticked, the button is INVISIBLE: it keeps its place in the
        // layout but cannot be tapped.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.btn_later).getVisibility());
        touch(second.findViewById(R.id.bgas_tv_agreement));
        touch(second.findViewById(R.id.btn_later));
        assertTrue(second.isFinishing());
        assertNull(UserSession.getToken());
    }

    @Test
    public void thirdPartyIconsFollowTheConfiguredTypes() throws Exception {
        AccountHolder.LoginOptions options = AccountHolder.getInstance().getLoginConfig().getOptions();
        // With no types configured, the icon row is GONE.
        options.setThirdLoginTypes(Collections.emptyList());
        LoginTemplateActivity none = open();
        assertEquals(View.GONE, none.findViewById(R.id.fl_top_part_container).getVisibility());
        // The list holds a duplicate 3 and other values; the screen draws one icon for each
        // distinct type it knows.
        options.setThirdLoginTypes(Arrays.asList(3, 0, 3, 7));
        try {
            LoginTemplateActivity activity = open();
            LinearLayout icons = activity.findViewById(R.id.fl_top_part_container);
            // duplicates dropped, sorted, unknown types left out: Huawei, then WeChat
            assertEquals(2, icons.getChildCount());
            assertEquals(View.VISIBLE, icons.getVisibility());
            // Taps the second icon, whose login is not available here, so the screen answers with
            // a toast.
            touch(icons.getChildAt(1));
            assertEquals(activity.getString(R.string.bgas_third_login_unavailable), ShadowToast.getTextOfLatestToast());
        } finally {
            // The options object is shared through the AccountHolder singleton, so it is emptied
            // again for later tests.
            options.setThirdLoginTypes(Collections.emptyList());
        }
    }
}
