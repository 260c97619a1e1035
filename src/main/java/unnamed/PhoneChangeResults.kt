/*
 * Interim: the branches of merged classes (LambdaDispatcher kind 27, FallbackHandler kind 25; not in the build
 * yet) that take the change-phone form's results: the code was sent, or the phone was changed (then the form
 * closes back to the settings). A failure's message is shown by the request itself.
 */
package unnamed

import com.norletor.petNotic.R
import com.ralbenex.accountservices.ui.fragment.UpdatePhoneFragment

class PhoneChangedResult(private val host: LoginActionHandler) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        host.activity.dismissLoading()
        if (ok) {
            host.activity.showMessage(R.string.bgas_phone_changed)
            host.activity.supportFragmentManager.popBackStack()
        }
    }
}

class CodeSentResult(private val host: LoginActionHandler, private val fragment: UpdatePhoneFragment) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        host.activity.dismissLoading()
        if (ok && fragment.isAdded) host.activity.showMessage(R.string.bgas_code_sent)
    }
}
