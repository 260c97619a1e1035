/*
 * Builds the first-login screen. It fills a top container with one clickable icon per configured
 * third-party login type, and on first creation it places a VerificationFragment in that
 * container. It shares the activity-scoped AccountViewModel with the other login fragments, and
 * that model's loginFlag controls the later button. loadData must run before
 * refreshTopPartVisibility, because it assigns the binding field that method reads.
 */
package com.ralbenex.accountservices.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ralbenex.accountservices.logic.view.AgreementView
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFirstLoginBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import com.norletor.petNotic.R
import java.util.TreeSet
import unnamed.AccountHolder
import unnamed.ClickHandler
import unnamed.ThirdLoginHelper

/**
 * @Description: 首登界面
 */
class LoginFragment: BaseDBFragment<BgasFragmentFirstLoginBinding>() {

    /**
     * Scoped to the activity, so PasswordLoginFragment and UpdatePhoneFragment read and write the
     * same loginFlag and lastMessage.
     */
    private val viewModel by activityViewModels<AccountViewModel>()

    lateinit var binding: BgasFragmentFirstLoginBinding

    /**
     * A value of 0 keeps the later button invisible even after agreement, because the loginFlag
     * observer checks it.
     */
    var closeIconRes: Int = R.mipmap.bgas_template_1_close

    override fun getLayoutId(): Int {
        return R.layout.bgas_fragment_first_login
    }

    override fun loadData() {
        binding = getBinding()!!

        // Accepting the agreement sets loginFlag, and the observer registered below then shows the
        // later button.
        view?.let {
            it.findViewById<AgreementView>(R.id.bgas_tv_agreement)!!.setAgreementViewListener {
                viewModel.loginFlag.value = true
            }

        }
        val activity = activity as? BaseActivity
        if (activity != null) {
            val helper = ThirdLoginHelper(
                activity,
                viewModel
            )
            helper.host = this
            // The TreeSet drops duplicates and sorts ascending, so configured types [3, 0, 3]
            // produce two icons, type 0 first and then type 3.
            val loginTypes = AccountHolder.instance.getConfig().options.thirdLoginTypes
                .toCollection(TreeSet<Int>())
            // host was set to this fragment just above, so both branches change this fragment's
            // own binding.
            val host = helper.host as LoginFragment?
            if (loginTypes.size <= 0) {
                if (host != null) {
                    host.binding.flTopPartContainer.visibility = View.GONE
                    host.binding.logo.visibility = View.GONE
                }
            } else {
                if (host != null) {
                    host.binding.flTopPartContainer.visibility = View.VISIBLE
                    host.binding.logo.visibility = View.VISIBLE
                }
                // One icon per configured third-party login type
                for (type in loginTypes) {
                    // Types outside 0 to 3 map to null and get no icon.
                    val iconRes: Int? = when (type) {
                        0 -> R.mipmap.bgas_ic_template_1_hw
                        1 -> R.mipmap.bgas_ic_template_1_xm
                        2 -> R.mipmap.bgas_ic_template_1_qq
                        3 -> R.mipmap.bgas_ic_template_1_wx
                        else -> null
                    }
                    if (iconRes != null) {
                        val iconHost = helper.host as LoginFragment?
                        if (iconHost != null) {
                            val container = iconHost.binding.flTopPartContainer
                            val icon = ImageView(helper.activity)
                            icon.setImageResource(iconRes)
                            container.addView(icon)
                            icon.setPadding(30, 0, 30, 0)
                            // Each listener captures its own type, so a tap starts that login
                            // through the shared helper.
                            icon.setOnClickListener {
                                helper.login(type)
                            }
                        }
                    }
                }
            }
        }

        binding.ivBack.setOnClickListener(ClickHandler(this, 7))
        binding.btnLater.setOnClickListener {
            viewModel.forbiddenLogin()
        }

        viewModel.loginFlag.observe(this, Observer {
            binding.btnLater.visibility = if (it && closeIconRes != 0) View.VISIBLE else View.INVISIBLE
        })

    }

    override fun useDataBinding(): Boolean {
        return true
    }



    /**
     * Only ever shows the logo and container and never hides them; a child count of 0 leaves their
     * current visibility unchanged.
     */
    fun refreshTopPartVisibility() {
        if (binding.flTopPartContainer.childCount > 0) {
            binding.logo.visibility = View.VISIBLE
            binding.flTopPartContainer.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // On recreation the fragment manager restores earlier children itself, so adding a
            // VerificationFragment only when there is no saved state avoids placing a second one
            // in the container.
            if (null == savedInstanceState) {
                replaceFragment(
                    parentFragmentManager,
                    R.id.bgas_fl_top_part_container,
                    VerificationFragment(),
                    false
                )
            }
        }
    }

    /** Shows the other-login row again (the code form's log-in mode; register mode hides it). */
    fun showOtherLoginViews() {
        binding.llOtherLogin.visibility = View.VISIBLE
        binding.tvOtherLogin.visibility = View.VISIBLE
    }

}
