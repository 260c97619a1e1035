/*
 * Hosts the login screen by adding a tagged LoginFragment and, when one-key login is enabled,
 * building the authorization page config and wiring each loaded auth provider to handlers that
 * share one StateHolder. onCreate attaches the view model, restores or creates the fragment, and
 * starts this flow only on first creation. On activity results and on destroy it checks the view
 * model's request-code handlers and reports leftovers through ErrorUtils.fail.
 */
package com.ralbenex.accountservices.ui

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.activity.viewModels
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.databinding.BgasActivityLoginBinding
import com.ralbenex.accountservices.ui.fragment.LoginFragment
import com.ralbenex.commonbase.base.act.BaseDBActivity
import com.norletor.petNotic.R
import unnamed.AccountHolder
import unnamed.ActivityCallback
import unnamed.ActivityResultListenerAdapter
import unnamed.AliOneKeyLogin
import unnamed.AuthProvider
import unnamed.AuthResultCallback
import unnamed.AuthUiConfig
import unnamed.ErrorUtils
import unnamed.FallbackHandler
import unnamed.LoginClickHandler
import unnamed.MultiHandler
import unnamed.ServiceProviders
import unnamed.StateHolder
import unnamed.TokenFailHandler
import unnamed.TokenSuccessHandler

class LoginTemplateActivity : BaseDBActivity<BgasActivityLoginBinding>() {

    private val accountViewModel by viewModels<AccountViewModel>()

    /**
     * Replaced in onCreate by any instance the fragment manager restored, so the helper methods
     * act on the fragment actually shown.
     */
    var loginFragment = LoginFragment()
    private var publishedUiConfig: AuthUiConfig? = null

    override fun initData() {}

    override fun isDataBindEnabled(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.bgas_activity_login
    }

    /**
     * Reaches into the fragment's binding, so it can only run once the fragment's view exists.
     */
    fun updateBackIcon(showClose: Boolean) {
        val iconRes = if (showClose) {
            R.mipmap.bgas_template_1_close
        } else {
            R.mipmap.bgas_arrow_back
        }
        // The icon is stored on the fragment as well as set on the view, so the choice outlives
        // this one call.
        loginFragment.closeIconRes = iconRes
        loginFragment.binding.ivBack.setImageResource(iconRes)
    }

    fun hideOtherLogin() {
        loginFragment.binding.llOtherLogin.visibility = View.GONE
        loginFragment.binding.tvOtherLogin.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Registers the view model's lifecycle observer on this activity
        accountViewModel.attach(this)

        // attach runs before super.onCreate, so the observer is in place before the base
        // activity's creation work runs.
        super.onCreate(savedInstanceState)
        // "Later" (forbiddenLogin) leaves the page unsigned; a login sets its result and finishes itself.
        accountViewModel.loginDone.observe(this) { if (!it) finish() }

        // After recreation the fragment manager has already restored the tagged fragment, and
        // reusing it avoids holding a second, unattached instance.
        loginFragment = supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment?
            ?: LoginFragment()

        // Runs only on first creation; on restore the fragment is already attached, and adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            // The result is unused, so this call exists only to obtain the singleton before
            // showOneKeyLogin reads it.
            AccountHolder.getInstance()
            showOneKeyLogin()
        }

    }

    fun showOneKeyLogin() {

        addFragment(R.id.bgas_fl_container, loginFragment, false, "LoginFragment")

        if (AccountHolder.getInstance().oneKeyLoginConfig.enable) {
            val stateHolder = StateHolder()
            val uiCallback = ActivityCallback(this, 7)
            val accountHolder = AccountHolder.getInstance()

            val authUiConfig = AuthUiConfig()

            val clickHandler = LoginClickHandler(stateHolder, this, accountViewModel, uiCallback)
            authUiConfig.layoutRes = R.layout.bgas_ali_one_key_login
            authUiConfig.clickHandler = clickHandler


            authUiConfig.userAgreementName =
                "《" + getString(R.string.bgas_setting_user_agreement_privacy) + "》"
            authUiConfig.userAgreementUrl = AccountHolder.getInstance().userAgreementUrl()

            authUiConfig.privacyPolicyName =
                "《" + getString(R.string.bgas_setting_privacy_policy) + "》"
            authUiConfig.privacyPolicyUrl = AccountHolder.getInstance().privacyPolicyUrl()

            authUiConfig.bgColorRes = R.color.bgas_mem_bg


            // The config is stored before the provider loop, so it is in place before any
            // provider's setup runs.
            accountHolder.oneKeyLoginConfig.authUiConfig = authUiConfig
            publishedUiConfig = authUiConfig

            // Each provider is cast to AliOneKeyLogin, registers its token listener and requests a
            // token; stateHolder ends up holding the last provider, which the click, success and
            // fail handlers read.
            for (provider in ServiceProviders.load(AuthProvider::class.java)) {
                val oneKeyLogin = provider as AliOneKeyLogin
                oneKeyLogin.setup(this)
                oneKeyLogin.getAuthHelper().setAuthListener(oneKeyLogin.tokenResultListener)
                oneKeyLogin.getAuthHelper().getLoginToken(oneKeyLogin.context, 5000)
                stateHolder.oneKeyLogin = oneKeyLogin
                val successHandler = TokenSuccessHandler(stateHolder, this, accountViewModel)
                oneKeyLogin.onTokenSuccess = AuthResultCallback(oneKeyLogin, successHandler, 1)
                val failHandler = TokenFailHandler(1, stateHolder, this)
                oneKeyLogin.onTokenFailed = AuthResultCallback(oneKeyLogin, failHandler, 0)
            }

            val fallbackHandler = FallbackHandler(this, 6)
            // The fallback listener is set only if at least one provider loaded, and with several
            // providers only the last one gets it.
            stateHolder.oneKeyLogin?.let {
                it.getAuthHelper().setActivityResultListener(ActivityResultListenerAdapter(fallbackHandler))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val handlers = (accountViewModel.dispatcher.multiHandler as MultiHandler).handlers as SparseArray<*>
        val pendingRequestCode = accountViewModel.pendingRequestCode
        // This path is reached only when the pending request code still maps to a non-null
        // handler.
        if (handlers.indexOfKey(pendingRequestCode) >= 0 && handlers.get(pendingRequestCode) != null) {
            ErrorUtils.fail()
        }
    }

    override fun onDestroy() {
        AccountHolder.getInstance().oneKeyLoginConfig.release(publishedUiConfig)
        publishedUiConfig = null
        super.onDestroy()
        val handlers = (accountViewModel.dispatcher.multiHandler as MultiHandler).handlers as SparseArray<*>
        // A handler still registered at this point is an error
        if (handlers.size() > 0) {
            ErrorUtils.fail()
        }
    }
}
