package com.norletor.petNotic.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.provider.Settings;
import android.view.View;

import com.norletor.petNotic.R;
import com.norletor.petNotic.account.LoginTest;
import com.norletor.petNotic.qa.ComposeTaps;
import com.ralbenex.accountservices.ui.PermissionActivity;
import com.ralbenex.accountservices.ui.SettingActivity;
import com.ralbenex.permissions.PermissionActivity1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.PermissionCatalog;
import unnamed.PermissionItem;
import unnamed.PermissionRegistry;

/** The SDK's permission screens list the permissions with their state and ask for one or open the settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class PermissionScreenTest {

    /** The host has no framework permission table: the app's dangerous permissions are declared, as on a device. */
    @Before
    public void declareDangerousPermissionsAndEmptyRegistries() {
        // the registries are per process (SettingActivity adds to the SDK's on each resume)
        PermissionRegistry.permissions.clear();
        PermissionRegistry.hiddenPermissions.clear();
        PermissionCatalog.permissionItems.clear();
        PermissionCatalog.excludedPermissions.clear();
        for (String name : new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.POST_NOTIFICATIONS}) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            info.packageName = "android";
            info.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
        }
    }

    @After
    public void idle() {
        // Compose's UI dispatcher lives per process: let its pending dispatch run while this test's looper is alive
        ShadowLooper.idleMainLooper();
    }

    private static View screen(ActivityController<?> controller) {
        return controller.get().getWindow().getDecorView();
    }

    private static Intent lastStarted(android.app.Activity activity) {
        Intent last = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) last = next;
        return last;
    }

    @Test
    public void listsThePermissionsWithTheirStateAsksForOneAndOpensSettingsOnceGranted() throws Exception {
        // the account settings' "system permissions" row opens the SDK's screen (on a second visit to the settings)
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().pause().resume().get();
        LoginTest.touch(settings.findViewById(R.id.bgas_ll_system_permission));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        try (ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class, next).setup()) {
            PermissionActivity activity = controller.get();
            List<String> texts = ComposeTaps.texts(screen(controller));
            assertTrue(texts.contains("Permission management"));
            assertEquals(1, Collections.frequency(texts, "Install apps")); // the entry SettingActivity registers, once
            assertTrue(texts.contains("Write calendar"));
            assertTrue(texts.contains("Read calendar"));
            assertTrue(texts.contains("Notifications"));
            assertTrue(texts.contains("Go to settings"));
            assertFalse(texts.contains("Enabled"));

            // not granted: a tap asks the system for it
            assertTrue(ComposeTaps.tap(screen(controller), "Write calendar"));
            assertEquals(Manifest.permission.WRITE_CALENDAR, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
            lastStarted(activity);

            // granted elsewhere: the row shows it after the screen resumes, and a tap opens the app's settings
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
            controller.pause().resume();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertTrue(ComposeTaps.texts(screen(controller)).contains("Enabled"));
            assertTrue(ComposeTaps.tap(screen(controller), "Write calendar"));
            Intent appSettings = lastStarted(activity);
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.getAction());
            assertEquals("package:com.norletor.petNotic", appSettings.getDataString());
        }
    }

    @Test
    public void registryEntriesAreShownAndHiddenOnesAndUnlabelledOnesAreNot() {
        // as SettingActivity registers the install permission; the app hides the notifications row
        PermissionRegistry.permissions.add(new PermissionItem(Manifest.permission.REQUEST_INSTALL_PACKAGES, 0));
        PermissionRegistry.permissions.add(new PermissionItem("android.permission.UNKNOWN", 0));
        PermissionRegistry.hiddenPermissions.add(new PermissionItem(Manifest.permission.POST_NOTIFICATIONS, -1));
        try (ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup()) {
            List<String> texts = ComposeTaps.texts(screen(controller));
            assertTrue(texts.contains("Install apps"));
            assertTrue(texts.contains("Enabled"));
            assertFalse(texts.contains("Notifications"));
            assertEquals(3, PermissionRegistry.permissions.size()); // install and the two calendar rows
        }
    }

    @Test
    public void permissionsModuleScreenSendsEachRowToTheAppSettings() {
        PermissionCatalog.excludedPermissions.add(new PermissionItem(Manifest.permission.READ_CALENDAR, -1));
        try (ActivityController<PermissionActivity1> controller = Robolectric.buildActivity(PermissionActivity1.class).setup()) {
            List<String> texts = ComposeTaps.texts(screen(controller));
            assertTrue(texts.contains("Write calendar"));
            assertFalse(texts.contains("Read calendar"));
            assertTrue(ComposeTaps.tap(screen(controller), "Write calendar"));
            Intent settings = lastStarted(controller.get());
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            assertEquals("package:com.norletor.petNotic", settings.getDataString());
        }
        // a later visit, after the permission was granted elsewhere, shows it granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        try (ActivityController<PermissionActivity1> controller = Robolectric.buildActivity(PermissionActivity1.class).setup()) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertTrue(ComposeTaps.texts(screen(controller)).contains("Enabled"));
        }
    }
}
