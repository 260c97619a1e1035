/*
 * Configures and closes the login page of the PhoneNumberAuthHelper SDK. setupLoginPage binds the
 * activity, reads the current AuthPageConfig from AccountHolder's config store, clears the
 * helper's earlier layout and view registrations, then registers a custom XML layout and a full
 * AuthUIConfig built from the config before attaching a click listener. toResult turns the SDK's
 * TokenRet into the app's TokenResult, and dismissLoginPage closes the page through the same
 * helper.
 */
package unnamed;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.Objects;

public final class LoginPageConfigurer extends PhoneAuthBase implements LoginPageHandler {
    public boolean enabled;

    /**
     * Copies the TokenRet fields into TokenResult by position; requireNonNull throws
     * NullPointerException when the carrier failed-result data is null, so this only works for
     * results that carry that data.
     */
    public static TokenResult toResult(TokenRet ret) {
        return new TokenResult(ret.getVendorName(), ret.getCode(), ret.getMsg(), Objects.requireNonNull(ret.getCarrierFailedResultData()), ret.getRequestId(), ret.getRequestCode(), ret.getToken());
    }

    public final void setupLoginPage(FragmentActivity activity) {
        // Both activity fields point at the same activity; hostActivity is read back below as the
        // activity the second sizing pass uses.
        hostActivity = activity;
        contextActivity = activity;
        getAuthHelper();
        // The first sizing pass uses orientation value 1; a second pass with the version-dependent
        // value runs after the XML layout is registered.
        updateScreenSize(activity, 1);
        FragmentActivity currentActivity = hostActivity;
        // Stops before the helper is touched when no activity is set, so nothing below runs for a
        // null activity.
        if (currentActivity == null) {
            return;
        }
        AuthPageConfig config = (AuthPageConfig) AccountHolder.INSTANCE.getConfigStore().state.value;
        // Returning here happens before the removals below, so a missing config leaves whatever
        // the helper had registered from an earlier call in place.
        if (config == null) {
            return;
        }
        oi2 loadingOverlay = config.privacyAlertHeight;
        oi2 loadingPanelWidth = config.privacyAlertWidth;
        oi2 privacyCheckHidden = config.checkboxHidden;
        PhoneNumberAuthHelper phoneNumberAuthHelper = getAuthHelper();
        // Clearing all four registration lists first means a repeated setup starts from nothing
        // registered, so the single XML config added next is the only one.
        phoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        phoneNumberAuthHelper.removeAuthRegisterViewConfig();
        phoneNumberAuthHelper.removePrivacyAuthRegisterViewConfig();
        phoneNumberAuthHelper.removePrivacyRegisterXmlConfig();
        // Android 8.0 (API 26) gets a different orientation than the other versions
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? 3 : 7;
        // The layout resource id comes from the config, and AuthPageViewDelegate receives the same
        // config object.
        phoneNumberAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                        .setLayout(((Number) config.layoutResId.getValue()).intValue(), new AuthPageViewDelegate(config))
                .build());
        // The local screenOrientation only feeds this sizing call; the UI config below takes
        // config.screenOrientation instead.
        updateScreenSize(currentActivity, screenOrientation);
        // Every value is unboxed from a config holder, so a holder whose numeric value is null
        // throws NullPointerException during the build. Alert size example: with widthDp 360,
        // heightDp 640 and both configured sizes 0, the alert is 270 by 160; a configured width of
        // 300 is used as given.
        AuthUIConfig authUIConfig = new AuthUIConfig.Builder()
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setLogBtnText((String) config.logBtnText.getValue())
                .setLogBtnTextColor(((Number) config.logBtnTextColor.getValue()).intValue())
                .setLogBtnWidth(((Number) config.logBtnWidth.getValue()).intValue())
                .setLogBtnHeight(((Number) config.logBtnHeight.getValue()).intValue())
                .setNumFieldOffsetY(((Number) config.numFieldOffsetY.getValue()).intValue())
                .setLogBtnOffsetY(((Number) config.logBtnOffsetY.getValue()).intValue())
                .setPrivacyOffsetY(((Number) config.privacyOffsetY.getValue()).intValue())
                .setLogBtnBackgroundPath((String) config.logBtnBackgroundPath.getValue())
                .setAppPrivacyOne((String) config.appPrivacyOneName.getValue(), (String) config.appPrivacyOneUrl.getValue())
                .setAppPrivacyTwo((String) config.appPrivacyTwoName.getValue(), (String) config.appPrivacyTwoUrl.getValue())
                .setAppPrivacyColor(((Number) config.appPrivacyBaseColor.getValue()).intValue(), ((Number) config.appPrivacyColor.getValue()).intValue())
                .setPrivacyState(((Boolean) config.privacyState.getValue()))
                .setCheckboxHidden(((Boolean) privacyCheckHidden.getValue()))
                .setLogBtnToastHidden(((Boolean) config.logBtnToastHidden.getValue()))
                .setSwitchAccHidden(((Boolean) config.switchAccHidden.getValue()))
                .setCheckboxHidden(((Boolean) privacyCheckHidden.getValue()).booleanValue())
                .setLightColor(((Boolean) config.lightColor.getValue()))
                .setWebViewStatusBarColor(((Number) config.webViewStatusBarColor.getValue()).intValue())
                .setStatusBarColor(((Number) config.statusBarColor.getValue()).intValue())
                .setWebNavTextSizeDp(((Number) config.webNavTextSizeDp.getValue()).intValue())
                .setNumberSizeDp(((Number) config.numberSizeDp.getValue()).intValue())
                .setNumberColor(((Number) config.numberColor.getValue()).intValue())
                .setAuthPageActIn((String) config.authPageActInEnter.getValue(), (String) config.authPageActInExit.getValue())
                .setAuthPageActOut((String) config.authPageActOutEnter.getValue(), (String) config.authPageActOutExit.getValue())
                .setVendorPrivacyPrefix((String) config.vendorPrivacyPrefix.getValue())
                .setVendorPrivacySuffix((String) config.vendorPrivacySuffix.getValue())
                .setScreenOrientation(config.screenOrientation)
                .setPrivacyAlertIsNeedShow(((Boolean) config.privacyAlertIsNeedShow.getValue()))
                .setPrivacyAlertIsNeedAutoLogin(((Boolean) config.privacyAlertIsNeedAutoLogin.getValue()))
                .setPrivacyAlertMaskIsNeedShow(((Boolean) config.privacyAlertMaskIsNeedShow.getValue()))
                .setPrivacyAlertAlignment(((Number) config.privacyAlertAlignment.getValue()).intValue())
                .setPrivacyAlertBackgroundColor(((Number) config.privacyAlertBackgroundColor.getValue()).intValue())
                .setPrivacyAlertOneColor(((Number) config.privacyAlertOneColor.getValue()).intValue())
                .setPrivacyAlertTwoColor(((Number) config.privacyAlertTwoColor.getValue()).intValue())
                .setPrivacyAlertThreeColor(((Number) config.privacyAlertThreeColor.getValue()).intValue())
                .setPrivacyAlertOperatorColor(((Number) config.privacyAlertOperatorColor.getValue()).intValue())
                // a non-positive width falls back to three quarters of the screen width
                .setPrivacyAlertWidth(((Number) loadingPanelWidth.getValue()).intValue() > 0 ? ((Number) loadingPanelWidth.getValue()).intValue() : (int) ((this.widthDp * 3) / 4.0f))
                // a non-positive height falls back to a quarter of the screen height
                .setPrivacyAlertHeight(((Number) loadingOverlay.getValue()).intValue() > 0 ? ((Number) loadingOverlay.getValue()).intValue() : (int) (this.heightDp / 4.0f))
                .setPrivacyAlertCornerRadiusArray((int[]) config.privacyAlertCornerRadiusArray.getValue())
                .setPrivacyAlertTitleTextSize(((Number) config.privacyAlertTitleTextSize.getValue()).intValue())
                .setPrivacyAlertTitleColor(((Number) config.privacyAlertTitleColor.getValue()).intValue())
                .setPrivacyAlertContentTextSize(((Number) config.privacyAlertContentTextSize.getValue()).intValue())
                .setPrivacyAlertContentColor(((Number) config.privacyAlertContentColor.getValue()).intValue())
                .setPrivacyAlertContentBaseColor(((Number) config.privacyAlertContentBaseColor.getValue()).intValue())
                .setPrivacyAlertContentHorizontalMargin(((Number) config.privacyAlertContentHorizontalMargin.getValue()).intValue())
                .setPrivacyAlertContentAlignment(((Number) config.privacyAlertContentAlignment.getValue()).intValue())
                .setPrivacyAlertContentVerticalMargin(((Number) config.privacyAlertContentVerticalMargin.getValue()).intValue())
                .setPrivacyAlertBtnHeigth(((Number) config.privacyAlertBtnHeight.getValue()).intValue())
                .setPrivacyAlertBtnContent((String) config.privacyAlertBtnContent.getValue())
                .setPrivacyAlertBtnBackgroundImgPath((String) config.privacyAlertBtnBackgroundImgPath.getValue())
                .setPrivacyAlertBtnTextColor(((Number) config.privacyAlertBtnTextColor.getValue()).intValue())
                .setPrivacyAlertEntryAnimation((String) config.privacyAlertEntryAnimation.getValue())
                .create();
        // Applies the built config; the three helper flags that follow are set on every call,
        // whatever the config holds.
        phoneNumberAuthHelper.setAuthUIConfig(authUIConfig);
        getAuthHelper().setAuthPageUseDayLight(true);
        getAuthHelper().keepAuthPageLandscapeFullSreen(true);
        getAuthHelper().expandAuthPageCheckedScope(true);

        // Clicks on the page go to a new MultiCallbackAdapter holding this instance, created on
        // every setup call.
        getAuthHelper().setUIClickListener(new MultiCallbackAdapter(this, 10));
    }

    /**
     * Closes the login page through getAuthHelper, the same helper that setupLoginPage configured.
     */
    public final void dismissLoginPage() {
        getAuthHelper().quitLoginPage();
    }
}
