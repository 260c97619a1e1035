/*
 * Opens the auto-renewal agreement and service description pages and checks that each loads a
 * local HTML asset and fills it by JavaScript. Robolectric's WebView runs no pages, so each test
 * calls the page client's onPageFinished by hand and then reads the script the page evaluated.
 * asset() reads the loaded file, to check it defines the function the script calls.
 */
package com.norletor.petNotic.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.norletor.petNotic.R;
import com.norletor.petNotic.account.LoginTest;
import com.ralbenex.accountservices.logic.web.agreement.SubAgreementAct;
import com.ralbenex.accountservices.logic.web.servicesdesc.MbServiceDescAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import unnamed.AccountHolder;
import unnamed.ChannelInfo;

/** The auto-renew agreement and service description pages load their assets and fill them from the SDK's channel settings. */
@RunWith(RobolectricTestRunner.class)
public class AgreementPagesTest {
    private static String asset(Activity activity, String url) throws Exception {
        try (InputStream in = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void agreementAndDescriptionPagesFillTheirPlaceholders() throws Exception {
        // The channel settings supply the enterprise name that the agreement page must insert.
        ChannelInfo channel = (ChannelInfo) AccountHolder.getInstance().getPrivacyConfig().getChannelConfig();

        Activity agreement = Robolectric.buildActivity(SubAgreementAct.class).setup().get();
        WebView web = agreement.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        String url = shadow.getLastLoadedUrl();
        assertEquals("file:///android_asset/html/SubServiceAgreement.html", url);
        // Calling onPageFinished makes the client run its fill-in script, as it would once a real
        // page had loaded.
        shadow.getWebViewClient().onPageFinished(web, url);
        // The enterprise name is passed quoted to setSignContract.
        assertEquals("javascript:setSignContract('" + channel.enterpriseName + "')", shadow.getLastEvaluatedJavascript());
        // The loaded file must define the function the script calls, or the call would do nothing
        // in a real WebView.
        assertTrue(asset(agreement, url).contains("function setSignContract(value)"));
        // Its back icon closes the agreement page.
        LoginTest.touch(agreement.findViewById(R.id.iv_back));
        assertTrue(agreement.isFinishing());

        Activity desc = Robolectric.buildActivity(MbServiceDescAct.class).setup().get();
        web = desc.findViewById(R.id.web_view);
        shadow = shadowOf(web);
        url = shadow.getLastLoadedUrl();
        shadow.getWebViewClient().onPageFinished(web, url);
        // The description page passes its four items as a JSON array to setDescItems.
        assertEquals("javascript:setDescItems([\"宠物提醒\",\"体重记录\",\"不限次数\",\"应用内无广告\"])", shadow.getLastEvaluatedJavascript());
        assertTrue(asset(desc, url).contains("function setDescItems(items)"));
    }
}
