package com.norletor.petNotic.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.norletor.petNotic.activity.setui.WelcomeActivity;
import com.norletor.petNotic.sdk.RemoteConfigTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.MemberEndpoints;
import standin.StandInServer;
import unnamed.AccountHolder;
import unnamed.UninstallDiscount;
import unnamed.UserSession;

/** Job 23: the uninstall-discount launcher shortcut is offered as the served config asks, and withdrawn once the account holds the discount product. */
@RunWith(RobolectricTestRunner.class)
public class UninstallDiscountTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        MemberEndpoints.shared.reset();   // orders outlive the server; later classes start without them
        StandInServer.stop();
    }

    private static List<ShortcutInfoCompat> updatedShortcuts() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> UninstallDiscount.INSTANCE.updateShortcut(cont));
        return ShortcutManagerCompat.getDynamicShortcuts(RuntimeEnvironment.getApplication());
    }

    @Test
    public void shortcutOfferedUntilTheDiscountProductIsBought() throws Exception {
        RemoteConfigTest.fetchedConfig();
        AccountHolder.getInstance().getInitializer().getHolder().setApplication((Application) RuntimeEnvironment.getApplication());
        MemberEndpoints.shared.reset();
        UserSession.clear();

        List<ShortcutInfoCompat> shortcuts = updatedShortcuts();
        assertEquals(1, shortcuts.size());
        ShortcutInfoCompat offer = shortcuts.get(0);
        assertEquals("uninstall_menu_discount", offer.getId());
        assertEquals("5折", offer.getShortLabel().toString());
        Intent intent = offer.getIntent();
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("uninstall_menu_discount", false));
        assertEquals("pd_uninstall_discount", UninstallDiscount.INSTANCE.getProduct().getProductId());

        String user = OrdersSession.signIn(server, "13800138023");
        OrdersSession.order(user, "102", true);     // another product: the offer stays
        assertEquals(1, updatedShortcuts().size());
        OrdersSession.order(user, "104", true);     // the discount product, paid: the offer goes
        assertTrue(updatedShortcuts().isEmpty());
        UserSession.clear();
    }
}
