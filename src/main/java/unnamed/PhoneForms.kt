/*
 * The click listeners of the bind-phone form (BindPhoneFragment): ClickAdapterWithFlag is its get-code button
 * (built form first: sends a bind code) and its confirm button (built handler first: phone and code checked,
 * then the phone is bound); repeat taps within 300 ms are dropped. LoginCallback binds the carrier's number
 * when a one-key token arrives. NoOpClickListener takes a tap and does nothing (the form's content area).
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.mobile.auth.gatewayauth.model.TokenRet
import com.norletor.petNotic.R
import com.ralbenex.accountservices.api.v2.SendCodeSceneType
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel

class ClickAdapterWithFlag private constructor(
    private val form: PhoneInputProvider,
    private val handler: LoginActionHandler,
    private val bindAndLogin: Boolean,
    private val kind: Int,
) : View.OnClickListener {
    constructor(form: PhoneInputProvider, handler: LoginActionHandler, bindAndLogin: Boolean) : this(form, handler, bindAndLogin, 0)
    constructor(handler: LoginActionHandler, form: PhoneInputProvider, bindAndLogin: Boolean) : this(form, handler, bindAndLogin, 1)

    override fun onClick(v: View?) {
        if (LoginActionHandler.isRepeatClick()) return
        if (kind == 0) {
            handler.sendCode(form.phone, SendCodeSceneType.BIND, v as? TextView)
            return
        }
        val phone = form.phone
        if (!handler.checkPhone(phone)) return
        if (form.code.isEmpty()) {
            handler.activity.showMessage(R.string.bgas_input_verification_code)
            return
        }
        handler.bindPhone(phone, form.code, bindAndLogin)
    }
}

class NoOpClickListener(@Suppress("UNUSED_PARAMETER") kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {}
}

/** A one-key token on the bind form: bind the carrier's number (mobile_quick), then close the page and the form. */
class LoginCallback(
    private val activity: Activity,
    private val state: StateHolder,
    private val bindAndLogin: Boolean,
    private val viewModel: AccountViewModel,
) : (TokenRet) -> Unit {
    override fun invoke(ret: TokenRet) {
        if (ret.code != AliOneKeyLogin.CODE_SUCCESS) return
        val token = ret.token ?: return
        val handler = LoginActionHandler(activity as com.ralbenex.commonbase.base.act.BaseActivity, viewModel, 0)
        viewModel.launchAction { vm ->
            val result = vm.accountRepo.delegate.bindPhoneQuick(token)
            state.oneKeyLogin?.getAuthHelper()?.quitLoginPage()
            handler.bound(result, bindAndLogin)
        }
    }
}
