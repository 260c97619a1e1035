/*
 * Builds the quick-login screen. Clicks on the one-key and other-login entries go through a
 * ChooseState tied to this fragment and to FastLoginClickListener. The logo and button label are
 * branded from the SDK types in AccountConfig. Agreement events and loginFlag changes are handed
 * to their own helpers. All of this happens in loadData, after the view exists.
 */
package com.ralbenex.accountservices.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.ralbenex.accountservices.logic.view.AgreementView
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseFragment
import com.norletor.petNotic.R

import unnamed.AccountConfig
import unnamed.AgreementBinder
import unnamed.AppUtils
import unnamed.ChooseState
import unnamed.ClickHandler
import unnamed.FastLoginClickListener
import unnamed.MultiHandler
import unnamed.ObserverFunctionAdapter

class FastLoginFragment : BaseFragment() {

    private val viewModel by activityViewModels<AccountViewModel>()

    override fun getLayoutId() = R.layout.bgas_fragment_fast

    /**
     * Left empty; every view is looked up with findViewById in loadData instead.
     */
    override fun bindViews(inflater: LayoutInflater, container: ViewGroup?) {
    }

    override fun loadData() {
        val safeActivity = activity as? BaseActivity
        // Click listeners are attached only when the host is a BaseActivity, because ChooseState
        // is built from it together with the shared view model.
        safeActivity?.also { mActivity ->
            val state = ChooseState(mActivity, viewModel).apply { hostFragment = this@FastLoginFragment }

            requireView().findViewById<View>(R.id.bags_ll_one_key_login)
                .setOnClickListener(ClickHandler(state, 4))

            requireView().findViewById<View>(R.id.bgas_tv_other_login).apply {
                // When showOtherLogin is false, the other-login entry is removed from the layout,
                // not just disabled.
                visibility = if (AccountConfig.getInstance().showOtherLogin) View.VISIBLE else View.GONE
                setOnClickListener(FastLoginClickListener(this@FastLoginFragment, 0))
            }

        }
        view?.apply {
            val isHuaWeiBuyer =
                AccountConfig.getInstance().loginConfig.sdkTypes.contains(0)
            val isXiaoMiBuyer =
                AccountConfig.getInstance().loginConfig.sdkTypes.contains(1)
            // 0 when the Huawei login is available, 1 otherwise
            viewModel.selectedTab = if (isHuaWeiBuyer) 0 else 1
            if (isHuaWeiBuyer) {
                findViewById<ImageView>(R.id.bgas_iv_platform_logo)
                    .setImageResource(R.mipmap.bgas_hw_logo)
                findViewById<TextView>(R.id.bgas_tv_fast_login).apply {
                    text = "华为${text}"
                }
            }
            // This is not an else-if. When both types are present, this block replaces the logo
            // and puts its prefix in front of the first one, so a label X becomes second prefix,
            // first prefix, X, while selectedTab stays 0.
            if (isXiaoMiBuyer) {
                findViewById<ImageView>(R.id.bgas_iv_platform_logo)
                    .setImageResource(R.mipmap.bgas_ic_template_1_xm)
                findViewById<TextView>(R.id.bgas_tv_fast_login).apply {
                    text = "小米${text}"
                }
            }
            // The safe calls skip layouts that lack this view, and the placeholder image stays
            // when no app icon is found.
            findViewById<ImageView>(R.id.bgas_iv_logo)?.apply {
                AppUtils.getAppIcon()?.also { this.setImageDrawable(it) }
            }
            findViewById<View>(R.id.bgas_iv_off)?.apply {
                this.setOnClickListener(FastLoginClickListener(this@FastLoginFragment, 1))
            }

            // Observed with the fragment as lifecycle owner, so updates arrive only while it is
            // started; AgreementBinder receives this root view.
            viewModel.loginFlag.observe(
                this@FastLoginFragment,
                ObserverFunctionAdapter(AgreementBinder(this, 0), 0)
            )
        }

        view?.apply {
            // Agreement-view events go to a MultiHandler built with this fragment and 17.
            findViewById<AgreementView>(R.id.bgas_tv_agreement).setAgreementViewListener(
                MultiHandler(this@FastLoginFragment, 17)
            )
        }
    }

}
