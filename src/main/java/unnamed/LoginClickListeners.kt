/*
 * The click listeners of the login forms. FragmentClickListener: (form, handler) is the log-in button (phone
 * and code checked, then the agreement), (handler, form) the get-code button. ActionClickListener(scene,
 * handler, form) is a get-code button for a scene (5: register). PasswordLoginClickListener is the password
 * form's log-in button (phone and password checked, then the agreement).
 */
package unnamed

import android.view.View
import com.norletor.petNotic.R

class FragmentClickListener private constructor(
    private val form: LoginFormCallbacks,
    private val handler: LoginActionHandler,
    private val sendsCode: Boolean,
) : View.OnClickListener {
    constructor(form: LoginFormCallbacks, handler: LoginActionHandler) : this(form, handler, false)
    constructor(handler: LoginActionHandler, form: LoginFormCallbacks) : this(form, handler, true)

    override fun onClick(v: View?) {
        if (LoginActionHandler.isRepeatClick()) return
        val phone = form.phone
        if (sendsCode) {
            handler.sendCode(phone, LoginActionHandler.sceneOf(handler.kind), form.errorView)
            return
        }
        if (!handler.checkPhone(phone)) return
        val code = form.caption
        if (code.isEmpty()) {
            handler.activity.showMessage(R.string.bgas_input_verification_code)
            return
        }
        handler.runAgreed(form.isAgreed, form::markAgreed) { handler.loginWithCode(phone, code, "") }
    }
}

class ActionClickListener(
    private val scene: Int,
    private val handler: LoginActionHandler,
    private val form: PhoneInputProvider,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (LoginActionHandler.isRepeatClick()) return
        handler.sendCode(form.phone, scene, v as? android.widget.TextView)
    }
}

class PasswordLoginClickListener(
    private val form: LoginInfoProvider,
    private val handler: LoginActionHandler,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (LoginActionHandler.isRepeatClick()) return
        val phone = form.username ?: ""
        if (!handler.checkPhone(phone)) return
        val password = form.passWord ?: ""
        if (password.isEmpty()) {
            handler.activity.showMessage(R.string.bgas_input_password)
            return
        }
        handler.runAgreed(form.isAgreed, form::markAgreed) { handler.loginWithPassword(phone, password) }
    }
}
