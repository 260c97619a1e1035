/*
 * Fills in default activity classes in the shared AccountHolder.config registry during
 * needAgreePrivacyInit. Both init overloads do nothing except throw on a null argument. Each slot
 * is written only while it is still null, so classes registered earlier are kept and calling the
 * method again changes nothing. The defaults cover the pdsRegistry, multiRoleHolder, classHolder
 * and settingHolder entries.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ralbenex.accountservices.interfaces.IInit;
import com.ralbenex.accountservices.ui.LoginTemplateActivity;
import com.ralbenex.accountservices.ui.PermissionActivity;
import com.ralbenex.accountservices.ui.SettingActivity;
import com.ralbenex.accountservices.ui.mem.SplashSubscriptionComposeActivity;
import com.ralbenex.accountservices.ui.mem.uninstall.UninstallMenuDiscountActivity;
import com.ralbenex.accountservices.ui.usercenter.BindPhoneActivity;

public final class AccountInitializer implements IInit {
    @Override
    public final void init(Activity app) {
        // A null check only; the activity is not used otherwise.
        app.getClass();
    }

    @Override
    public final void needAgreePrivacyInit(Application app) {
        AccountHolder accountConfig = AccountHolder.config;
        accountConfig.getRegistry();
        // Checked slot by slot, so an app can replace any single default by assigning its own
        // class before this runs.
        if (accountConfig.getRegistry().pdsRegistry.localClass == null) {
            // Interim: the membership screens join the build with their issues; until then by class name.
            accountConfig.getRegistry().pdsRegistry.localClass = InterimClasses.named("com.ralbenex.accountservices.ui.mem.MemActivity");
        }
        if (accountConfig.getRegistry().pdsRegistry.splashClass == null) {
            accountConfig.getRegistry().pdsRegistry.splashClass = SplashSubscriptionComposeActivity.class;
        }
        if (accountConfig.getRegistry().pdsRegistry.uninstallClass == null) {
            accountConfig.getRegistry().pdsRegistry.uninstallClass = UninstallMenuDiscountActivity.class;
        }
        // multiRoleHolder gets two defaults, localClass and bindPhoneClass, and each is guarded on
        // its own.
        if (accountConfig.getRegistry().multiRoleHolder.localClass == null) {
            accountConfig.getRegistry().multiRoleHolder.localClass = LoginTemplateActivity.class;
        }
        if (accountConfig.getRegistry().multiRoleHolder.bindPhoneClass == null) {
            accountConfig.getRegistry().multiRoleHolder.bindPhoneClass = BindPhoneActivity.class;
        }
        if (accountConfig.getRegistry().classHolder.localClass == null) {
            accountConfig.getRegistry().classHolder.localClass = SettingActivity.class;
        }
        if (accountConfig.getRegistry().settingHolder.localClass == null) {
            accountConfig.getRegistry().settingHolder.localClass = PermissionActivity.class;
        }
    }

    @Override
    public final void init(Context context) {
        context.getClass();
    }
}
