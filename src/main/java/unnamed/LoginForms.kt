/*
 * What the login forms expose to their click listeners: the code form (VerificationFragment) gives phone,
 * code, password and the code button; the password form (PasswordLoginFragment) gives account and password.
 * Both say whether the agreement is ticked and can record it.
 */
package unnamed

import android.widget.TextView

interface LoginFormCallbacks {
    val errorView: TextView
    val phone: String
    val caption: String
    val isSubmitEnabled: Boolean
    val password: String
    val isAgreed: Boolean
    fun markAgreed()
}

/** The phone number a form holds (and, for the bind and change-phone forms, the code / account typed). */
interface PhoneInputProvider {
    val phone: String get() = ""
    val code: String get() = ""
    val username: String get() = ""
    val password: String get() = ""
}

interface LoginInfoProvider {
    val username: String?
    val passWord: String?
    val captchaText: String?
    val submitEnabled: Boolean
    val isAgreed: Boolean
    fun markAgreed()
    fun getErrorView(): TextView?
}

/** Reports a state the SDK's screens do not expect (logged) and returns. */
object EnvironmentEvaluator {
    @JvmStatic
    fun reportError(message: String) {
        AccountLog.warn(message)
    }
}
