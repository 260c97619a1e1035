/*
 * Keeps static shared state, including a config holder, and reads the uninstall-menu discount out
 * of the app configuration that holder carries.
 */
package unnamed;

import com.ralbenex.accountservices.remote.bean.AppConfigBean;
import com.ralbenex.accountservices.remote.bean.AppConfigDataBean;
import com.ralbenex.accountservices.remote.bean.UninstallMenuDiscountBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class UninstallDiscountStore {
    public static ConfigHolder config;
    public static ArrayList listeners;
    public static ArrayList cachedItems;
    public static ArrayList pendingItems;
    /**
     * Fixed one-entry map from "umeng" to "qq"; the map cannot be modified.
     */
    public static final Map channelByProvider = Collections.singletonMap("umeng", "qq");

    /**
     * Returns null when the config holder is unset, its appConfig is null or the config has no
     * data; otherwise the data bean's discount.
     */
    public static UninstallMenuDiscountBean getUninstallMenuDiscount() {
        AppConfigBean appConfig;
        ConfigHolder config = UninstallDiscountStore.config;
        if ((config != null) && ((appConfig = (AppConfigBean) config.appConfig) != null)) {
            AppConfigDataBean data = appConfig.getData();
            if (data != null) {
                return data.getUninstallMenuDiscount();
            }
            return null;
        } else {
            return null;
        }
    }
}
