/*
 * Phone-verification form that switches between login and register modes inside one layout.
 * loadData binds the FormFieldState and the mode flag to the layout. It then wires the buttons to
 * two LoginActionHandler instances, built with 2 and 3, through small listener classes that read
 * form values back through this fragment's LoginFormCallbacks and PhoneInputProvider getters.
 * onClick swaps which button pair is visible and tells LoginTemplateActivity to hide or show its
 * other login views. Between visits the phone number is kept in the activity-scoped
 * AccountViewModel: onResume copies it into the form and onStop copies it back.
 */
package com.ralbenex.accountservices.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFristVerificationBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import com.norletor.petNotic.R
import unnamed.ActionClickListener
import unnamed.EnvironmentEvaluator
import unnamed.FormFieldState
import unnamed.FragmentClickListener
import unnamed.LoginActionHandler
import unnamed.LoginFormCallbacks
import unnamed.PhoneInputProvider
import unnamed.VerificationClickListener

class VerificationFragment : BaseDBFragment<BgasFragmentFristVerificationBinding>(),
    View.OnClickListener, LoginFormCallbacks, PhoneInputProvider {
    /**
     * Non-null copy of the base binding, assigned in loadData; onClick and errorView use it, so
     * they must not run before loadData has set it.
     */
    lateinit var binding7: BgasFragmentFristVerificationBinding

    /**
     * Scoped to the host activity, so phone and loginFlag are shared with every fragment of that
     * activity that uses activityViewModels.
     */
    val viewModel: AccountViewModel by activityViewModels()

    /**
     * True while the register buttons are shown; it is bound to the layout as RegisterState and
     * changed only in onClick.
     */
    private val mIsRegisterMode = ObservableBoolean(false)

    /**
     * Holds the phone, caption and password fields that the layout edits; the getters below read
     * it and turn a null field into an empty string.
     */
    private val viewState = FormFieldState()


    override fun useDataBinding(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.bgas_fragment_frist_verification

    override fun loadData() {

        // When the base binding is absent this reports the error and returns, leaving binding7
        // unassigned and no listener wired.
        val binding = getBinding() ?: return EnvironmentEvaluator.reportError("binding is null")

        this.binding7 = binding

        // 设置 ViewState 到 binding
        binding.setViewState(viewState)

        // VerificationFragment 使用自己的 RegisterState
        binding.setRegisterState(mIsRegisterMode)

        binding.bgasTvRegister.setOnClickListener(this)
        binding.bgasTvLoginPassword.setOnClickListener(this)
        binding.bgasTvLoginMode.setOnClickListener(this)

        // 类型转换
        val activity = activity as? BaseActivity ?: return

        // 设置登录点击监听器
        val loginHandler = LoginActionHandler(activity, viewModel, 2)
        binding.loginButton.setOnClickListener(FragmentClickListener(this, loginHandler))
        // errorView is the login code button, so its clicks go to the same login handler as the
        // login button.
        errorView.setOnClickListener(FragmentClickListener(loginHandler, this))

        // 设置注册按钮点击监听器
        val registerHandler = LoginActionHandler(activity, viewModel, 3)
        // The register button and the register code button share one register handler;
        // ActionClickListener also receives 5.
        binding.registerButton.setOnClickListener(VerificationClickListener(this, registerHandler, this))
        binding.registerCodeButton.setOnClickListener(ActionClickListener(5, registerHandler, this))

    }

    /**
     * Resolved through binding7, so reading it before loadData has run throws
     * UninitializedPropertyAccessException.
     */
    override val errorView: TextView
        get() = binding7.loginCodeButton

    override val phone: String
        get() = viewState.phone.get() ?: ""

    override val caption: String
        get() = viewState.caption.get() ?: ""

    override val isSubmitEnabled: Boolean
        get() = false

    override val password: String
        get() = viewState.password.get() ?: ""

    /**
     * False both when the flag is false and when the LiveData holds no value yet.
     */
    override val isAgreed: Boolean
        get() = viewModel.loginFlag.value == true

    override fun onClick(v: View) {
        val viewId = v.id
        if (viewId == R.id.bgas_tv_register) {
            //注册:注册和登录模式相反
            mIsRegisterMode.set(true)
            // Register mode shows registerButton and registerCodeButton and hides their login
            // counterparts; the bgas_tv_login_mode branch reverses exactly these four views.
            binding7.registerButton.visibility = View.VISIBLE
            binding7.loginButton.visibility = View.GONE

            binding7.registerCodeButton.visibility = View.VISIBLE
            binding7.loginCodeButton.visibility = View.GONE
            //更新顶部视图 ：从登录变为注册
            (activity as LoginTemplateActivity).hideOtherLogin()
            return
        }

        if (viewId == R.id.bgas_tv_login_mode) {
            mIsRegisterMode.set(false)
            binding7.registerButton.visibility = View.GONE
            binding7.loginButton.visibility = View.VISIBLE

            binding7.registerCodeButton.visibility = View.GONE
            binding7.loginCodeButton.visibility = View.VISIBLE

            //更新顶部视图 ：从注册变为登录 显示第三方方式
            (activity as LoginTemplateActivity).loginFragment.showOtherLoginViews()
            return
        }

        //密码登录
        if (viewId == R.id.bgas_tv_login_password) {
            //切换手机格式验证码登录，切换到密码登录
            replaceFragment(
                parentFragmentManager, R.id.bgas_fl_top_part_container, PasswordLoginFragment()
            )
        }


    }

    override fun onResume() {
        super.onResume()
        (activity as LoginTemplateActivity).updateBackIcon(true)
        // Each time the fragment resumes, the phone saved by onStop, or set by another screen, is
        // put back into the form.
        viewState.phone.set(viewModel.phone)
    }

    override fun onStop() {
        super.onStop()
        // An empty string is stored when the field is null, so viewModel.phone never holds null
        // for the next onResume.
        viewModel.phone = viewState.phone.get() ?: ""
    }


    /**
     * Sets the shared flag that isAgreed reads, so later checks of isAgreed return true.
     */
    override fun markAgreed() {
        viewModel.loginFlag.value = true
    }
}
