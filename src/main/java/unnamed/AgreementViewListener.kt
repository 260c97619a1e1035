/*
 * Events of the login agreement line (AgreementView): the tick toggled, and taps on the user-agreement and
 * privacy-policy phrases, which open those pages in the browser unless a screen handles them.
 */
package unnamed

import android.content.Intent
import android.net.Uri

fun interface AgreementViewListener {
    fun onCheckedChange(checked: Boolean)

    fun onAgreementClick() = openPage(AccountHolder.getInstance().userAgreementUrl())

    fun onPrivacyClick() = openPage(AccountHolder.getInstance().privacyPolicyUrl())

    companion object {
        @JvmStatic
        fun openPage(url: String) {
            val app = AccountHolder.getInstance().initializer.holder.application ?: return
            try {
                app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                AccountLog.warn("cannot open $url: $e")
            }
        }
    }
}
