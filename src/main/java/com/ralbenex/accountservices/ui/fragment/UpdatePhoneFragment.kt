/*
 * Collects an account and a verification code through a data-bound FormFieldState. It hands them,
 * via PhoneInputProvider, to UpdatePhoneClickListener instances on the login and top-left buttons.
 * A later link skips this step through the view model's forbiddenLogin. Like the other login
 * fragments, it carries the typed account across onStop and onResume through the shared
 * lastMessage.
 */
package com.ralbenex.accountservices.ui.fragment

import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.databinding.BgasFragmentUpdatePhoneBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import com.norletor.petNotic.R
import unnamed.ErrorThrower
import unnamed.FormFieldState
import unnamed.LoginActionHandler
import unnamed.PhoneInputProvider
import unnamed.UpdatePhoneClickListener

class UpdatePhoneFragment : BaseDBFragment<BgasFragmentUpdatePhoneBinding>(),
    PhoneInputProvider {

    private val viewModel by activityViewModels<AccountViewModel>()

    private val loginState = FormFieldState()
    private lateinit var binding: BgasFragmentUpdatePhoneBinding

    override fun getLayoutId(): Int {
        return R.layout.bgas_fragment_update_phone
    }

    override fun loadData() {
        val dataBinding = getBinding()
        if (dataBinding != null) {
            binding = dataBinding
            binding.formState = loginState
            val activity = activity as? BaseActivity
            if (activity != null) {
                LoginActionHandler(
                    activity,
                    viewModel,
                    4
                ).also {
                    // Both buttons share one ClickContext; the two listeners come from
                    // constructors that take the same pair of arguments in opposite order.
                    binding.btnLogin.setOnClickListener(
                        UpdatePhoneClickListener(this, it)
                    )
                    binding.btnTopLeft.setOnClickListener(
                        UpdatePhoneClickListener(it, this)
                    )
                }
            }

            binding.tvPainfoPhoneLater.setOnClickListener {
                viewModel.forbiddenLogin()
            }
        } else {
            ErrorThrower.fail("binding is null")
        }
    }

    override val username: String
        get() = loginState.account.get() as String? ?: ""

    /**
     * The password slot is filled from the verification code field and is empty when that field is
     * null.
     */
    override val password: String
        get() = loginState.verifyCode.get() as String? ?: ""

    override fun useDataBinding(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Pre-fills the account from whichever login fragment saved it last.
        loginState.account.set(viewModel.lastMessage)
    }

    override fun onStop() {
        super.onStop()
        viewModel.lastMessage = loginState.account.get() as String? ?: ""
    }


}
