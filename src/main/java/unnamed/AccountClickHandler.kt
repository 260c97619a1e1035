/*
 * Interim: the branches of the merged ClickHandler (not in the build yet) that the account screens use:
 * 0 closes the bind-phone form's screen, 18 opens the settings from UserCenterActivity, 19 from a
 * UserCenterFragment's activity.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.ralbenex.accountservices.ui.SettingActivity
import com.ralbenex.accountservices.ui.fragment.BindPhoneFragment
import com.ralbenex.accountservices.ui.usercenter.UserCenterActivity
import com.ralbenex.accountservices.ui.usercenter.UserCenterFragment

class AccountClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as BindPhoneFragment).activity?.finish()
            18 -> (target as UserCenterActivity).startActivityByClass(SettingActivity::class.java)
            19 -> (target as UserCenterFragment).requireActivity().let {
                it.startActivity(Intent(it, SettingActivity::class.java))
            }
        }
    }
}
