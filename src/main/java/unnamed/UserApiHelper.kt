/*
 * The user center's header views, from the binding of its screen (kind 19: UserCenterActivity, 20:
 * UserCenterFragment): the user's name (actionView), the uid line (subtitleView), the member card
 * (rootLayout) and its button (titleView).
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.ralbenex.accountservices.ui.databinding.BgasActivityUseRcenterBinding
import com.ralbenex.accountservices.ui.usercenter.UserCenterActivity
import com.ralbenex.accountservices.ui.usercenter.UserCenterFragment

class UserApiHelper(@JvmField val target: Any, @JvmField val kind: Int) {
    private val binding: BgasActivityUseRcenterBinding =
        if (kind == 19) (target as UserCenterActivity).getBinding() else (target as UserCenterFragment).binding

    val titleView: TextView get() = binding.tvMemberBtn
    val actionView: TextView get() = binding.tvUserName
    val subtitleView: TextView get() = binding.tvUserUid
    val rootLayout: View get() = binding.llMember
}
