/*
 * Shows the user center inside a host activity, using the same layout and controller as
 * UserCenterActivity. The AccountViewModel comes from activityViewModels, so it is shared with the
 * host activity and its other fragments rather than owned by this fragment.
 */
package com.ralbenex.accountservices.ui.usercenter

import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.logic.viewCtl.usercenter.UserInfoViewController
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.databinding.BgasActivityUseRcenterBinding
import com.ralbenex.commonbase.base.frg.BaseVBFragment
import unnamed.ClickHandler
import unnamed.UserApiHelper

class UserCenterFragment : BaseVBFragment<BgasActivityUseRcenterBinding>(){

    private val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * Binding happens in loadData, where requireActivity throws if the fragment is not attached to
     * an activity.
     */
    override fun loadData() {
        UserInfoViewController(requireActivity(), accountViewModel).bindView(
            UserApiHelper( this,  20)
        )
        binding.ivBack.setOnClickListener (ClickHandler(this, 19))
    }

}
