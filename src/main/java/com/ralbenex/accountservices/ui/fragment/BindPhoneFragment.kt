/*
 * Shows a phone-binding form with get-code and confirm buttons and, when one-key login is enabled
 * in AccountHolder, also prepares a one-key bind page through each loaded AliOneKeyLogin provider. The
 * phone and code live in a FormFieldState bound to the layout, and getPhone and getCode expose
 * them to the click adapters. The isBindAndLogin argument becomes a flag passed to both adapters
 * and the login callback.
 */
package com.ralbenex.accountservices.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.databinding.BgasFragmentBindPhoneBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import com.norletor.petNotic.R
import com.mobile.auth.gatewayauth.TokenResultListener

import unnamed.AccountHolder
import unnamed.ActivityCallback
import unnamed.AliOneKeyLogin
import unnamed.AuthProvider
import unnamed.AuthResultCallback
import unnamed.AuthUiConfig
import unnamed.ClickAdapterWithFlag
import unnamed.ClickHandler
import unnamed.ErrorLogger
import unnamed.FormFieldState
import unnamed.LoginActionHandler
import unnamed.LoginCallback
import unnamed.LoginClickHandler
import unnamed.NoOpClickListener
import unnamed.PhoneInputProvider
import unnamed.ServiceProviders
import unnamed.StateHolder
import unnamed.TokenFailHandler

class BindPhoneFragment : BaseDBFragment<BgasFragmentBindPhoneBinding>(), PhoneInputProvider {

    override fun getLayoutId(): Int {
        return R.layout.bgas_fragment_bind_phone
    }

    /**
     * Set only in loadData, and only once the base binding is non-null; because it is lateinit,
     * reading it before then throws.
     */
    private lateinit var binding2: BgasFragmentBindPhoneBinding
    private val viewModel by activityViewModels<AccountViewModel>()
    private val stateHolder = FormFieldState()
    /**
     * Defaults to true and is overwritten in onCreateView; the adapters and callback built in
     * loadData capture whatever value it holds at that moment.
     */
    private var bindAndLogin = true
    private var publishedUiConfig: AuthUiConfig? = null

    override fun loadData() {
        val binding = getBinding()
        if (binding == null) {
            ErrorLogger.log("binding is null")
            return
        }
        binding2 = binding
        binding2.setState(stateHolder)

        // When the host is not a BaseActivity, the get-code and confirm buttons get no listeners,
        // while the content and back views still get theirs.
        val safeActivity = activity as? BaseActivity
        if (safeActivity != null) {
            val clickContext = LoginActionHandler(safeActivity, viewModel, 0)
            // Both buttons get a ClickAdapterWithFlag with the same context and flag, with this
            // fragment and the context passed in swapped order.
            binding2.getCodeView.setOnClickListener(ClickAdapterWithFlag(this, clickContext, bindAndLogin))
            binding2.confirmView.setOnClickListener(ClickAdapterWithFlag(clickContext, this, bindAndLogin))
        }

        // Setting any click listener makes the content layout clickable, so taps on it are
        // consumed here.
        binding2.contentLayout.setOnClickListener(NoOpClickListener(1))
        binding2.backView.setOnClickListener(ClickHandler(this, 0))

        if (AccountHolder.getInstance().oneKeyLoginConfig.enable) {
            // One StateHolder is shared by the page's click handler, LoginCallback and
            // TokenFailHandler; each provider in the loop is stored into it, so with several
            // providers it ends up holding the last one.
            val state = StateHolder()
            val fragmentActivity = requireActivity()
            val mViewModel = viewModel
            val flag = bindAndLogin
            val accountConfig = AccountHolder.getInstance()
            // Page settings for the one-key bind screen
            val uiConfig = AuthUiConfig().apply {
                val layoutViewBindFactory = LoginClickHandler(state, fragmentActivity, mViewModel, ActivityCallback(fragmentActivity, 7))
                layoutRes = R.layout.bgas_ali_one_key_login
                clickHandler = layoutViewBindFactory
                title = "本机号码一键绑定"
                val text1 =
                    "《${fragmentActivity.getString(R.string.bgas_setting_user_agreement_privacy)}》"
                val url1 = AccountHolder.getInstance().userAgreementUrl()
                userAgreementName = text1
                userAgreementUrl = url1
                val text2 =
                    "《${fragmentActivity.getString(R.string.bgas_setting_privacy_policy)}》"
                val url2 = AccountHolder.getInstance().privacyPolicyUrl()
                privacyPolicyName = text2
                privacyPolicyUrl = url2
                bgColorRes = R.color.bgas_mem_bg
            }
            accountConfig.oneKeyLoginConfig.authUiConfig = uiConfig
            publishedUiConfig = uiConfig

            ServiceProviders.load(AuthProvider::class.java).forEach { item ->
                val provider = item as AliOneKeyLogin
                provider.setup(fragmentActivity)
                // The token listener is attached before the token request, so the request's result
                // has a listener to reach.
                provider.getAuthHelper().setAuthListener(provider.tokenResultListener as TokenResultListener)
                provider.getAuthHelper().getLoginToken(provider.context, 5000)
                state.oneKeyLogin = provider
                val verifyObserver =
                    LoginCallback(fragmentActivity, state, flag, mViewModel)
                // Each provider gets two AuthResultCallback wrappers: one built with 1 around the
                // LoginCallback, and one built with 0 around the TokenFailHandler.
                provider.onTokenSuccess = AuthResultCallback(provider, verifyObserver, 1)
                val fallbackObserver =
                    TokenFailHandler(0, state, fragmentActivity)
                provider.onTokenFailed = AuthResultCallback(provider, fallbackObserver, 0)
            }
        }
    }

    // A null field reads as an empty string, so callers never see null; code below does the
    // same for the code field.
    override val phone: String
        get() = stateHolder.phone.get() as String? ?: ""

    override val code: String
        get() = stateHolder.code.get() as String? ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before super.onCreateView. With no arguments bundle the flag stays true, but a
        // bundle that lacks the key yields false, because Bundle.getBoolean defaults to false.
        bindAndLogin = arguments?.getBoolean("isBindAndLogin") ?: true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Refills the phone from the activity-scoped view model, so a number typed in another
        // fragment of the same activity shows up here.
        stateHolder.phone.set(viewModel.lastMessage)
    }

    override fun onStop() {
        super.onStop()
        // Saves the phone back for the next screen, storing an empty string when the field is
        // null.
        viewModel.lastMessage = stateHolder.phone.get() as String? ?: ""
    }

    override fun onDestroy() {
        AccountHolder.getInstance().oneKeyLoginConfig.release(publishedUiConfig)
        publishedUiConfig = null
        super.onDestroy()
    }

    override fun useDataBinding(): Boolean {
        return true
    }

}
