/*
 * Provides password login inside the first-login screen's top container. A data-bound
 * FormFieldState holds the account and password, and the enter button's PasswordLoginClickListener
 * reads them back through the LoginInfoProvider properties. The links swap the container to the
 * forgot-password or verification-code fragment. The typed account survives switches between
 * fragments: onStop saves it to the shared lastMessage and onResume restores it.
 */
package com.ralbenex.accountservices.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFristPasswordLoginBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import com.norletor.petNotic.R
import unnamed.LoginActionHandler
import unnamed.ErrorLogger
import unnamed.FormFieldState
import unnamed.LoginInfoProvider
import unnamed.PasswordLoginClickListener

/**
 * @Description: 密码登录
 */
class PasswordLoginFragment : BaseDBFragment<BgasFragmentFristPasswordLoginBinding>(),
    LoginInfoProvider,
    View.OnClickListener {
    private val viewModel by activityViewModels<AccountViewModel>()

    /**
     * Bound to the layout as formState, so its account and password fields follow the text inputs.
     */
    private val loginState = FormFieldState()

    private lateinit var binding: BgasFragmentFristPasswordLoginBinding

    override fun getLayoutId(): Int {
        return R.layout.bgas_fragment_frist_password_login
    }

    override fun loadData() {
        val dataBinding = getBinding()
        if (dataBinding != null) {
            binding = dataBinding
            binding.formState = loginState
            binding.tvForgetPd.setOnClickListener(this)
            binding.tvLoginVerificationCode.setOnClickListener(this)
            val activity = activity as? BaseActivity
            if (activity != null) {
                // Built only when the host is a BaseActivity; otherwise the enter button gets no
                // listener.
                LoginActionHandler(
                    activity,
                    viewModel,
                    2
                ).also {loginExperience->
                    binding.btnEnter.setOnClickListener(
                        PasswordLoginClickListener(
                            this,
                            loginExperience
                        )
                    )
                }
            }
        } else {
            ErrorLogger.log("binding is null")

        }
    }

    /**
     * A null account field reads as an empty string, so this never actually returns null.
     */
    override val username: String?
        get() = loginState.account.get() as String? ?: ""

    override val passWord: String?
        get() = loginState.password.get() as String? ?: ""
    /**
     * Password login has no captcha, so this is always empty and submission is always allowed.
     */
    override val captchaText: String?
        get() = ""
    override val submitEnabled: Boolean
        get() = true
    /**
     * Agreement state lives in the shared loginFlag, and a flag that was never set counts as not
     * agreed. markAgreed below sets it, and LoginFragment's observer also reacts to that change.
     */
    override val isAgreed: Boolean
        get() = viewModel.loginFlag.value ?: false

    override fun markAgreed() {
        viewModel.loginFlag.value = true
    }

    override fun getErrorView(): TextView? {
        return null
    }

    override fun useDataBinding(): Boolean {
        return true
    }

    /**
     * Both links replace the content of the shared top container, so this fragment is swapped out
     * rather than stacked under another.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bgas_tv_forget_pd -> {
                replaceFragment(
                    parentFragmentManager,
                    R.id.bgas_fl_top_part_container,
                    ForgetPDFragment()
                )
            }

            R.id.bgas_tv_login_verification_code -> {
                replaceFragment(
                    parentFragmentManager,
                    R.id.bgas_fl_top_part_container,
                    VerificationFragment()
                )
            }
        }
    }


    /**
     * Requires the host to be LoginTemplateActivity. It shows that activity's LoginFragment top
     * part again, in case the container was hidden earlier while it was empty.
     */
    override fun onResume() {
        super.onResume()
        (activity as LoginTemplateActivity).updateBackIcon(false)
        (activity as LoginTemplateActivity).loginFragment.refreshTopPartVisibility()
        // Restores the account typed on another fragment that shares this view model.
        loginState.account.set(viewModel.lastMessage)
    }

    override fun onStop() {
        super.onStop()
        viewModel.lastMessage = loginState.account.get() as String? ?: ""
    }


}
