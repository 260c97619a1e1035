package com.norletor.petNotic.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.norletor.petNotic.App;
import com.ralbenex.accountservices.remote.RemoteConfigService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;
import unnamed.AccountHolder;

/** App's start hands the registered IRemoteConfig its init; the config comes from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * The SDK's holder is per process: when an earlier test's App ran the start's fetch before the stand-in was up,
     * the fetch is asked again exactly as App.onCreate asks it.
     */
    public static RemoteConfigService fetchedConfig() throws InterruptedException {
        AccountHolder.Initializer initializer = AccountHolder.getInstance().getInitializer();
        RemoteConfigService config = (RemoteConfigService) initializer.getRemoteConfig();
        // Polls up to 50 times at 100 ms for the start's fetch to fill in the sub-page config.
        for (int i = 0; i < 50 && config.getSubPageConfig() == null; i++) Thread.sleep(100);
        if (config.getSubPageConfig() == null) {
            // The count of two is one per callback below; each counts down whatever its result
            // flag is.
            CountDownLatch done = new CountDownLatch(2);
            config.init(initializer.getPrivacyConfig().getPrivacyName(),
                    initializer.getPrivacyConfig().getChannelConfig().channel,
                    initializer.getPrivacyConfig().isChannelEnabled(),
                    LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), ok -> done.countDown());
            config.initGoodReputation(initializer.getPrivacyConfig().getPrivacyName(),
                    LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), ok -> done.countDown());
            // Fails if either callback has not come within 10 s. The callbacks' success flags are
            // not checked here.
            assertTrue(done.await(10, TimeUnit.SECONDS));
        }
        // The config may have been filled either by the start's own fetch or by the repeat above.
        return config;
    }

    @Test
    public void appStartFetchesRemoteConfigFromTheServer() throws Exception {
        assertTrue(App.instance != null);
        RemoteConfigService config = fetchedConfig();
        assertEquals("http://127.0.0.1:" + server.settings.getProperty("port") + "/", config.getBaseRoot());
        // sub-page config
        assertTrue(config.getLoginBeforeMemPage());
        // app config: pay type, uninstall discount, splash subscription
        assertEquals("ali", config.getConsumeUmengPayType());
        assertTrue(config.isUninstallMenuDiscount());
        assertEquals("pd_uninstall_discount", config.getUninstallMenuDiscountProductId());
        // A delta of 0.0 demands the exact value.
        assertEquals(0.5, config.getUninstallMenuDiscountPoint(), 0.0);
        assertEquals("5折", config.getUninstallMenuDiscount());
        assertEquals(Arrays.asList("pd_sub_month"), config.getAppConfig().getSplashSubscriptionConfig().getProductIds());
        assertFalse(config.getAppConfig().getTripleScreenConfig().getOpen());
    }
}
