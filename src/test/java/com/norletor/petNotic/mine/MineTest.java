/*
 * Drives the Mine tab of MainActivity to check each entry of its grid: the policy pages, About us,
 * Contact us, ICP filing and Permissions. It also checks the two links in WelcomeActivity's
 * consent dialog and the contact callback. openFromGrid selects the tab, taps the Compose cell by
 * its label through ComposeTaps, reads the started intent from the shadow and builds that screen,
 * so each test asserts on the target's own views. Compose work is settled by idling the main
 * looper after tab switches and in the @After hook.
 */
package com.norletor.petNotic.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norletor.petNotic.MainActivity;
import com.norletor.petNotic.R;
import com.norletor.petNotic.account.LoginTest;
import com.norletor.petNotic.activity.ConnectActivity;
import com.norletor.petNotic.activity.PermissionManagementViewModel;
import com.norletor.petNotic.activity.PutOnRecordActivity;
import com.norletor.petNotic.activity.SystemPermissionManagementActivity;
import com.norletor.petNotic.activity.WebLoadActivity;
import com.norletor.petNotic.activity.setui.AboutusActivity;
import com.norletor.petNotic.activity.setui.WelcomeActivity;
import com.norletor.petNotic.qa.ComposeTaps;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppCallbacks;
import unnamed.DetailedPermissionInfo;

/** The Mine tab's pages, each opened from its "more services" grid (a tall screen shows all its rows). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MineTest {

    /** Lets the test's last Compose frames run while its looper lives (Compose's frame dispatcher is per process). */
    @After
    public void lastFrames() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Taps the Mine grid's cell with this label and returns the screen it starts, built and resumed. */
    private static <T extends Activity> T openFromGrid(String label, Class<T> screen) {
        // A new MainActivity for every call, so the next started intent read below comes from this
        // tap alone.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        // Lets the tab switch and the Compose layout finish before the grid is searched for the
        // label.
        ShadowLooper.idleMainLooper();
        // tap returns false when no node shows this label, and the test fails here before it
        // checks any intent.
        assertTrue(ComposeTaps.tap(main.findViewById(R.id.composeView), label));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Builds the address a policy page is expected to load for a given key; the query string is
     * fixed here, so any change to its parameters in the app has to be made here too.
     */
    private static String url(String key) {
        return "https://privacy.example/app/" + key + "?name=YOUR_APP_NAME&os=android&language=en&channelNo=local";
    }

    @Test
    public void policyPagesOpenFromTheGridWithTheirTitleAndAddress() throws Exception {
        // Each row pairs a grid label with the key that ends the page's address; titles holds the
        // matching title string at the same index.
        String[][] pages = {{"User agreement", "userAgreement"}, {"Privacy policy", "privacy"},
                {"Third-party SDKs", "thirdSDK"}, {"Personal information", "userInfo"}};
        int[] titles = {R.string.user_agreement, R.string.privacy, R.string.third_SDK, R.string.user_info};
        for (int i = 0; i < pages.length; i++) {
            WebLoadActivity web = openFromGrid(pages[i][0], WebLoadActivity.class);
            assertEquals(web.getString(titles[i]), ((TextView) web.findViewById(R.id.titleView)).getText().toString());
            assertEquals(url(pages[i][1]), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
            // Back finishes the page, and the next iteration opens the next row from a new
            // MainActivity.
            LoginTest.touch(web.findViewById(R.id.backButton));
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void consentDialogSpansOpenTheAgreementAndThePrivacyPolicy() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The consent dialog appears when the screen starts, and its content text carries the
        // clickable links.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        ClickableSpan[] spans = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // Both links are clicked before either intent is read; the application's started-activity
        // queue hands them back one per call.
        spans[0].onClick(content);
        spans[1].onClick(content);
        Intent first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent second = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebLoadActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(WebLoadActivity.class.getName(), second.getComponent().getClassName());
        // Compared as sets, so the result does not depend on which link comes first in the text.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("userAgreement", "privacy")),
                new java.util.HashSet<>(java.util.Arrays.asList(first.getStringExtra("webKey"), second.getStringExtra("webKey"))));
    }

    @Test
    public void aboutUsShowsTheVersion() {
        AboutusActivity about = openFromGrid("About us", AboutusActivity.class);
        assertEquals("V1.9", ((TextView) about.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void contactUsOpensFromTheGridAndFromTheSdkCallbackAndItsImageCloses() throws Exception {
        ConnectActivity connect = openFromGrid("Contact us", ConnectActivity.class);
        assertEquals(connect.getString(R.string.contact_us), ((TextView) connect.findViewById(R.id.tvTitle)).getText().toString());
        // Tapping the image from the page's binding closes the page.
        LoginTest.touch(connect.getBinding().getValue().imageView);
        assertTrue(connect.isFinishing());

        // after consent (Agree), the SDK's contact hook opens the same page
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        LoginTest.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        AppCallbacks.INSTANCE.getCallback().invoke();
        Intent fromSdk = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConnectActivity.class.getName(), fromSdk.getComponent().getClassName());
        // The callback starts the page from the application context, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((fromSdk.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void icpFilingPageShowsItsRecordAndItsBackArrowCloses() {
        PutOnRecordActivity record = openFromGrid("ICP filing", PutOnRecordActivity.class);
        // Searches the whole Compose text tree of the window for the filing number string.
        assertTrue(ComposeTaps.texts(record.getWindow().getDecorView()).contains(record.getString(R.string.icp_filing_number)));
        assertTrue(ComposeTaps.tap(record.getWindow().getDecorView(), record.getString(R.string.back)));
        assertTrue(record.isFinishing());
    }

    /** The host has no framework permission table: the calendar permissions are declared dangerous, as on a device. */
    private static void declareCalendarPermissionsDangerous() {
        // Exactly these two are added, which is why the screen later lists two permissions.
        for (String name : new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            // The package "android" makes them framework permissions, as they are on a device.
            info.packageName = "android";
            info.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
        }
    }

    @Test
    public void permissionManagementListsTheCalendarPermissionsAndAsksOrOpensSettings() {
        // Must run before the screen is built, so the permissions exist when the list is
        // assembled.
        declareCalendarPermissionsDangerous();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeTaps.tap(main.findViewById(R.id.composeView), "Permissions"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemPermissionManagementActivity.class.getName(), next.getComponent().getClassName());

        // try-with-resources closes the controller, which tears the activity down at the end even
        // when an assertion fails.
        try (ActivityController<SystemPermissionManagementActivity> controller =
                     Robolectric.buildActivity(SystemPermissionManagementActivity.class, next).setup()) {
            SystemPermissionManagementActivity screen = controller.get();
            ShadowLooper.idleMainLooper();
            // Uses the screen as the ViewModelStoreOwner, so this is the same model instance the
            // screen holds.
            PermissionManagementViewModel model = new ViewModelProvider(screen).get(PermissionManagementViewModel.class);
            assertEquals(2, model.getAllPermissions().size());
            String write = screen.getString(R.string.permission1);
            for (DetailedPermissionInfo info : model.getAllPermissions()) {
                // Nothing has been granted yet, so every row starts out not granted.
                assertFalse(info.isGranted);
            }
            assertTrue(ComposeTaps.texts(screen.getWindow().getDecorView()).contains(write));

            // not granted: a tap asks the system for it
            assertTrue(ComposeTaps.tap(screen.getWindow().getDecorView(), write));
            assertEquals(Manifest.permission.WRITE_CALENDAR, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
            // Drains every started intent so that the settings intent read later is the next one
            // in the queue.
            while (shadowOf(screen).getNextStartedActivity() != null) {
                // the system's permission request screen; not looked at here
            }

            // granted elsewhere: the screen reads it when it resumes, and the row's request then opens the app's settings
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
            // The pause and resume cycle makes the screen read the permissions again on resume,
            // which picks up the grant.
            controller.pause().resume();
            ShadowLooper.idleMainLooper();
            DetailedPermissionInfo granted = null;
            for (DetailedPermissionInfo info : model.getAllPermissions()) {
                if (info.permission.equals(Manifest.permission.WRITE_CALENDAR)) granted = info;
            }
            assertTrue(granted.isGranted);
            // Called directly with the row, the full list and the row's index, as a tap on that
            // row passes them.
            model.requestPermission(screen, granted, model.getAllPermissions(), model.getAllPermissions().indexOf(granted));
            Intent settings = shadowOf(screen).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            // A package URI naming the app's own id opens that app's details page in settings.
            assertEquals("package:com.norletor.petNotic", settings.getDataString());
        }
    }
}
