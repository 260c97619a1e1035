/*
 * The reset-password form's buttons: (form, handler) is the get-code button (code for the reset scene),
 * (handler, form) the confirm button (phone, code and a new password checked, then resetPwd). Repeat taps
 * within 300 ms are dropped.
 */
package unnamed

import android.view.View
import com.norletor.petNotic.R
import com.ralbenex.accountservices.api.v2.SendCodeSceneType
import com.ralbenex.accountservices.ui.fragment.ForgetPDFragment

class ForgetClickAdapter private constructor(
    private val form: ForgetPDFragment,
    private val handler: LoginActionHandler,
    private val sendsCode: Boolean,
) : View.OnClickListener {
    constructor(form: ForgetPDFragment, handler: LoginActionHandler) : this(form, handler, true)
    constructor(handler: LoginActionHandler, form: ForgetPDFragment) : this(form, handler, false)

    override fun onClick(v: View?) {
        if (LoginActionHandler.isRepeatClick()) return
        val phone = form.phone
        if (sendsCode) {
            handler.sendCode(phone, SendCodeSceneType.RESET_PWD, v as? android.widget.TextView)
            return
        }
        if (!handler.checkPhone(phone)) return
        val code = form.code
        if (code.isEmpty()) {
            handler.activity.showMessage(R.string.bgas_input_verification_code)
            return
        }
        val password = form.getBinding()?.state?.password?.get() ?: ""
        if (password.isEmpty()) {
            handler.activity.showMessage(R.string.bgas_input_password)
            return
        }
        handler.resetPassword(phone, code, password) { form.popBack() }
    }
}
