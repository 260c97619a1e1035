/*
 * The login screen's third-party icons (Huawei, Xiaomi, QQ, WeChat by type 0-3). The vendors' SDKs are not
 * in the app, so a tap says this way of logging in is not available.
 */
package unnamed

import com.norletor.petNotic.R
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity

class ThirdLoginHelper(@JvmField val activity: BaseActivity, @JvmField val viewModel: AccountViewModel) {
    /** The fragment whose binding holds the icon row. */
    @JvmField
    var host: Any? = null

    fun login(type: Int) {
        AccountLog.info("third-party login $type: no vendor SDK in the app")
        activity.showToast(R.string.bgas_third_login_unavailable)
    }
}
