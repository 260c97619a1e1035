/*
 * Runs the first step of password reset. The user enters a phone number and presses next; once the
 * number passes a format check, the phone layout is hidden and the reset layout is shown. Both
 * steps share one FormFieldState bound to the layout, which getPhone and getCode expose to the
 * ForgetClickAdapter on the get-code and confirm buttons. The phone is carried through the
 * activity view model's lastMessage across stop and resume.
 */
package com.ralbenex.accountservices.ui.fragment

import android.view.View

import androidx.fragment.app.activityViewModels

import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFirstForgetPdBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import com.norletor.petNotic.R

import java.util.regex.Matcher
import java.util.regex.Pattern

import unnamed.ErrorLogger
import unnamed.FormFieldState
import unnamed.LoginActionHandler
import unnamed.ForgetClickAdapter
import unnamed.PhoneInputProvider

class ForgetPDFragment : BaseDBFragment<BgasFragmentFirstForgetPdBinding>(), View.OnClickListener,
    PhoneInputProvider {
    override fun getLayoutId(): Int {
        return R.layout.bgas_fragment_first_forget_pd
    }

    private val viewModel by activityViewModels<AccountViewModel>()
    private lateinit var binding3: BgasFragmentFirstForgetPdBinding
    private val stateHolder = FormFieldState()

    override fun loadData() {
        val binding = getBinding()
        if (binding == null) {
            ErrorLogger.log("binding is null")
            return
        }
        binding3 = binding
        binding3.setState(stateHolder)
        binding3.nextView.setOnClickListener(this)

        // Without a BaseActivity host the method returns here, so only the next button stays
        // wired.
        val safeActivity = activity as? BaseActivity ?: return
        LoginActionHandler(safeActivity, viewModel, 1).apply {
            // Both adapters are built from this fragment and a ClickContext made with 1, with the
            // two arguments in swapped order.
            binding3.getCodeView.setOnClickListener(ForgetClickAdapter(this@ForgetPDFragment, this))
            binding3.confirmView.setOnClickListener(ForgetClickAdapter(this, this@ForgetPDFragment))
        }
    }

    override val phone: String
        get() = stateHolder.phone.get() as String? ?: ""

    override val code: String
        get() = stateHolder.code.get() as String? ?: ""

    override fun useDataBinding(): Boolean {
        return true
    }

    override fun onClick(v: View) {
        if (v.id == R.id.bgas_tv_pd_next) {
            val phone: String = stateHolder.phone.get() as String
            // Accepts exactly 11 digits, starting with 1 and with a second digit from 3 to 9. For
            // example, 13812345678 passes, while 12812345678 and 1381234567 fail.
            val p: Pattern = Pattern.compile("^1[3-9]\\d{9}$")
            val m: Matcher = p.matcher(phone)
            if (m.matches()) {
                // Phone number accepted: move on to the second step
                binding3.phoneStepLayout.visibility = View.GONE
                binding3.resetStepLayout.visibility = View.VISIBLE

            } else {
                showToast(R.string.bgas_require_correct_phone_number)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume sets the host's back icon with false and hides its other-login views, then
        // restores the phone saved in onStop.
        val loginActivity = activity as LoginTemplateActivity
        loginActivity.updateBackIcon(false)
        loginActivity.hideOtherLogin()
        stateHolder.phone.set(viewModel.lastMessage)
    }

    override fun onStop() {
        super.onStop()
        // Stores an empty string when the field is null, so the next screen's onResume receives a
        // non-null value.
        viewModel.lastMessage = stateHolder.phone.get() as String? ?: ""
    }
}
