/*
 * The agreement dialog's links: kind 2 opens the user agreement, kind 3 the privacy policy.
 */
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment

class AgreementTipClickListener(private val dialog: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val holder = AccountHolder.getInstance()
        AgreementViewListener.openPage(if (kind == 2) holder.userAgreementUrl() else holder.privacyPolicyUrl())
    }
}
