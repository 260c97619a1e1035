/*
 * Hosts BindPhoneFragment inside the login layout, with data binding enabled. On first resume it
 * picks the view model's tab from the configured login types. It then passes the bind-and-login
 * flag from the launching intent on to the fragment.
 */
package com.ralbenex.accountservices.ui.usercenter

import android.os.Bundle
import androidx.activity.viewModels
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.databinding.BgasActivityLoginBinding
import com.ralbenex.accountservices.ui.fragment.BindPhoneFragment
import com.ralbenex.commonbase.base.act.BaseDBActivity
import com.norletor.petNotic.R
import unnamed.AccountHolder

class BindPhoneActivity : BaseDBActivity<BgasActivityLoginBinding>() {

    private val viewModel by viewModels<AccountViewModel>()

    override fun getLayoutId(): Int = R.layout.bgas_activity_login

    override fun onFirstResumed() {
        // Defaults to true when the intent carries no such extra.
        val isBindAndLogin =
            intent.getBooleanExtra(KEY_IS_BIND_AND_LOGIN, true)

        // If loginTypes contains 0, idx is 1 and selectedTab becomes 1 xor 1 = 0; otherwise idx is
        // 0 and selectedTab becomes 1.
        val idx = if (AccountHolder.config.getConfig().options.thirdLoginTypes.contains(0)) 1 else 0
        viewModel.selectedTab = idx xor 1

        addFragment(
            R.id.bgas_fl_container,
            BindPhoneFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_BIND_AND_LOGIN, isBindAndLogin)
                }
            },
            false
        )
    }


    companion object {

        /**
         * The same key is used for the intent extra and for the fragment argument.
         */
        private const val KEY_IS_BIND_AND_LOGIN = "isBindAndLogin"

    }
    override fun isDataBindEnabled(): Boolean {
        return true
    }

}
