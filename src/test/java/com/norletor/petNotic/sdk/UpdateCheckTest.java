/*
 * Drives MainActivity's start-up update check against a StandInServer under Robolectric, with
 * native graphics so that views are really drawn. Each test builds the activity, then idles the
 * main looper with waitFor until the expected dialog or request appears, or with settle when the
 * check must produce nothing. The optional case follows the UpdateDialog through the download into
 * UpdateInstallDialog and on to the install intent. updateBranches runs four scenarios in a row,
 * calling start again and, where a dialog could linger, resetting ShadowDialog between them. The
 * static server field and the AccountHolder settings flags are shared by all tests, so reset and
 * clearFlags put them back to a known state.
 */
package com.norletor.petNotic.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.norletor.petNotic.MainActivity;
import com.norletor.petNotic.R;
import com.norletor.petNotic.account.LoginTest;
import com.ralbenex.accountservices.logic.view.dialog.UpdateDialog;
import com.ralbenex.accountservices.logic.view.dialog.UpdateInstallDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.AccountHolder;

/** MainActivity's start checks for an update at the stand-in; the dialog, the download and the install step. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateCheckTest {
    /**
     * Reassigned by every start call, in reset and between scenarios; checked and the settings
     * edits read whichever instance was assigned last.
     */
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void reset() throws Exception {
        server = StandInServer.start();
        // Blankj's utilities keep the process's first Application; each test here has its own
        Utils.init(RuntimeEnvironment.getApplication());
        AccountHolder.getInstance().setSettingsFlags(0);
    }

    @After
    public void clearFlags() {
        // Undoes flag 128 from updateBranches so that a following test still runs the check.
        AccountHolder.getInstance().setSettingsFlags(0);
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s), idling the main looper before each test of
     * the condition so work posted back to it runs; a timeout returns false, which makes the
     * caller's assertTrue fail.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(25);
        }
        return false;
    }

    /** Lets the main looper run what the check posted back. */
    private static void settle() throws InterruptedException {
        // A fixed wait of 20 idle rounds (about 0.5 s) for negative cases, where there is no
        // condition to poll for.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    private static boolean updateDialogShown() {
        // getLatestDialog can be null before any dialog was shown; instanceof then yields false.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof UpdateDialog && dialog.isShowing();
    }

    private static boolean checked() {
        return server.requests.contains("/appInfo/checkAppInfo");
    }

    @Test
    public void optionalUpdateDownloadsTheApkAndOffersTheInstall() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(UpdateCheckTest::updateDialogShown));
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        // An optional update: the dialog is not forced and can be cancelled.
        assertFalse(dialog.getForceUpdate());
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals("Bug fixes\nFaster start\n", ((TextView) dialog.findViewById(R.id.tv_update_log)).getText().toString());

        // "Update now" is drawn on its theme-colour background, beside its white text
        View next = dialog.findViewById(R.id.btn_next), sheet = next.getRootView();
        // The whole window is rendered into a bitmap, which the native graphics mode turns into
        // real pixels.
        Bitmap drawn = Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(), Bitmap.Config.ARGB_8888);
        sheet.draw(new Canvas(drawn));
        int[] at = new int[2];
        next.getLocationInWindow(at);
        // The sample point is one eighth across and halfway down, left of the centred text, and
        // getLocationInWindow matches the root bitmap's origin: for a 400×100 button at (20, 600)
        // that is pixel (70, 650).
        assertEquals(activity.getColor(R.color.theme_dark), drawn.getPixel(at[0] + next.getWidth() / 8, at[1] + next.getHeight() / 2));
        LoginTest.touch(next);
        // The file is read only after the install dialog appears, and its length is then compared
        // with apk.size, so the check covers the complete download.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateInstallDialog));
        // the SDK's holder keeps the process's first Application, whose cache the download goes to
        File apk = new File(AccountHolder.getInstance().getInitializer().getHolder().getApplication().getCacheDir(), "temp.apk");
        assertEquals(Long.parseLong(server.settings.getProperty("apk.size")), apk.length());
        // Moving to the install step has dismissed the update dialog.
        assertFalse(dialog.isShowing());

        Dialog install = ShadowDialog.getLatestDialog();
        LoginTest.touch(install.findViewById(R.id.btn_install));
        // The shadow application records the activities started through it; the install button
        // must have started one that views the APK through the app's FileProvider authority.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("com.norletor.petNotic.utilcode.fileprovider", intent.getData().getAuthority());
        // Unlike the forced case, an optional update leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void updateBranches() throws Exception {
        // forced: the dialog cannot be dismissed, and closing it closes the screen it shows on (AppUpdateInit keeps
        // the activity of its first check)
        server.settings.setProperty("update.forceUpdate", "1");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(UpdateCheckTest::updateDialogShown));
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.getForceUpdate());
        assertFalse(shadowOf(dialog).isCancelable());
        LoginTest.touch(dialog.findViewById(R.id.btn_close));
        Context context = dialog.getContext();
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        assertTrue(((Activity) context).isFinishing());

        // the same version as installed: no dialog
        ShadowDialog.reset();
        server = StandInServer.start();
        server.settings.setProperty("update.lastVersion", "0");
        Robolectric.buildActivity(MainActivity.class).setup();
        // First wait until the request reaches the server, then settle so that its answer is
        // handled; asserting at once could pass before any answer had arrived.
        assertTrue(waitFor(UpdateCheckTest::checked));
        settle();
        assertFalse(updateDialogShown());

        // the server says no update
        ShadowDialog.reset();
        server = StandInServer.start();
        server.settings.setProperty("update.isUpdate", "0");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(UpdateCheckTest::checked));
        settle();
        // A stronger check than the one above: since the reset, no dialog of any kind was shown.
        assertNull(ShadowDialog.getLatestDialog());

        // settings flag 128: no check at all
        server = StandInServer.start();
        // Set before the activity is built so that its start sees the flag; clearFlags clears it
        // after the test.
        AccountHolder.getInstance().setSettingsFlags(128);
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // settle gave any check time to be sent, yet the server last started must not have
        // recorded the request.
        assertFalse(checked());
    }
}
