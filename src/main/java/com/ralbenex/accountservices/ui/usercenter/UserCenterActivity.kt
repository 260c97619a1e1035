/*
 * Shows the user center as an activity. On first resume it binds UserInfoViewController to an
 * AccountViewModel owned by this activity and wires the back button to open the settings.
 */
package com.ralbenex.accountservices.ui.usercenter

import androidx.activity.viewModels
import com.ralbenex.accountservices.logic.viewCtl.usercenter.UserInfoViewController
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.databinding.BgasActivityUseRcenterBinding
import com.ralbenex.commonbase.base.act.BaseVBActivity
import unnamed.ClickHandler
import unnamed.UserApiHelper

class UserCenterActivity :BaseVBActivity<BgasActivityUseRcenterBinding>(){

    private val accountViewModel: AccountViewModel by viewModels()

    override fun onFirstResumed() {
        UserInfoViewController(this, accountViewModel).bindView(UserApiHelper(this, 19))
        getBinding().ivBack.setOnClickListener (ClickHandler(this, 18))
    }
}
