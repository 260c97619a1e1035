/*
 * Robolectric tests of the app's first screens. On first launch WelcomeActivity shows a
 * ConfirmDialog: agreeing stores the consent flag in MMKV, starts MainActivity and finishes, while
 * refusing finishes without storing anything. With the flag already stored, the dialog is skipped
 * and MainActivity starts after a delay. Other tests open MainActivity, switch its bottom tabs
 * through the NavController, and check that App's start-up seeds the collect table only once. The
 * state the tests read back is the MMKV flag, the latest dialog recorded by ShadowDialog, the next
 * started activity and the database rows.
 */
package com.norletor.petNotic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norletor.petNotic.account.LoginTest;
import com.norletor.petNotic.activity.setui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import unnamed.ConfirmDialog;
import unnamed.DatabaseManager;
import unnamed.MmkvUtils;

/** The app's start: App, then WelcomeActivity with the consent dialog, then MainActivity and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Takes the newest dialog Robolectric recorded and fails unless it is a ConfirmDialog that is
     * showing. Each test then reads the consent dialog's views from it.
     */
    private Dialog consentDialog(WelcomeActivity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstLaunchShowsConsentDialogWithBothPolicySpans() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView content = consentDialog(activity).findViewById(R.id.tv_content);
        // Spans are read over the whole content text. Exactly two clickable spans are expected,
        // one for each policy, and the activity must stay open while the dialog waits.
        ClickableSpan[] spans = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void agreeStoresConsentAndOpensMainActivity() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        LoginTest.touch(consentDialog(activity).findViewById(R.id.tv_agree));
        // Agreeing writes true under the consent key. The later-launch test stores that same key
        // up front to skip the dialog.
        assertTrue(MmkvUtils.getMmkv().decodeBool("fristopen", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refuseClosesTheAppWithoutConsent() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Refusing must finish WelcomeActivity with the key still false, and no next activity is
        // started.
        LoginTest.touch(consentDialog(activity).findViewById(R.id.tv_no));
        assertTrue(activity.isFinishing());
        assertFalse(MmkvUtils.getMmkv().decodeBool("fristopen", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void laterLaunchOpensMainActivityAfterTwoSeconds() {
        // With consent stored beforehand, no dialog is shown and nothing starts right after setup.
        MmkvUtils.getMmkv().encode("fristopen", true);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Advances the main looper's clock by 2000 ms and runs the tasks that fall due.
        // MainActivity therefore starts only after the delay, not at setup as the checks just
        // above confirm.
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainActivityTabsSwitchThroughTheNavController() {
        // try-with-resources closes the controller when the test ends.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            BottomNavigationView nav = activity.findViewById(R.id.nav_view);
            NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main);
            // Home is the start destination. With no pet stored, its name line shows the new-pets
            // string.
            assertEquals(R.id.navigation_home, navController.getCurrentDestination().getId());
            // Home without a pet shows the placeholder header and the first Q&A items
            assertEquals(activity.getString(R.string.new_pets), ((TextView) activity.findViewById(R.id.tx_name)).getText().toString());
            assertEquals(3, ((RecyclerView) activity.findViewById(R.id.news_recview)).getAdapter().getItemCount());
            nav.setSelectedItemId(R.id.navigation_dashboard);
            // Idling the main looper lets the pending navigation run before the current
            // destination is read.
            ShadowLooper.idleMainLooper();
            assertEquals(R.id.navigation_dashboard, navController.getCurrentDestination().getId());
            assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recview)).getAdapter().getItemCount());
            nav.setSelectedItemId(R.id.navigation_notifications);
            ShadowLooper.idleMainLooper();
            assertEquals(R.id.navigation_notifications, navController.getCurrentDestination().getId());
        }
    }

    @Test
    public void askListSeedsCollectTableOnceAndNotOnTheNextStart() {
        // Robolectric already ran App.onCreate once when it set up the application. Calling it
        // again acts as a next start, and the count staying at 5 shows the rows are not inserted
        // twice.
        assertEquals(5, DatabaseManager.getInstance().collectDao().getData().size());
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(5, DatabaseManager.getInstance().collectDao().getData().size());
    }
}
