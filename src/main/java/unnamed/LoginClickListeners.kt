/*
 * The click listeners of the login forms (FragmentClickListener kinds 2 and 3 are the code form's log-in and
 * get-code buttons). ActionClickListener(scene, handler, form) is a get-code button for a scene (5: register). PasswordLoginClickListener is the password
 * form's log-in button (phone and password checked, then the agreement).
 */
package unnamed

import android.view.View
import com.norletor.petNotic.R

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
