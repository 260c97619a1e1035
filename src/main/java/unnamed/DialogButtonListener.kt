/*
 * The privacy dialog's buttons. Kind 0, Agree: stores fristopen = true, starts the consent-bound services
 * (App.initAnalytics) and opens MainActivity. Kind 1, Disagree: nothing is stored. Both close the dialog,
 * and its onCloseListener then finishes the welcome screen.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.norletor.petNotic.App
import com.norletor.petNotic.MainActivity

class DialogButtonListener(private val dialog: ConfirmDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val agreed = kind == 0
        if (agreed) {
            MmkvUtils.mmkv.encode("fristopen", true)
            App.instance.initAnalytics()
            dialog.context.startActivity(Intent(dialog.context, MainActivity::class.java))
        }
        dialog.close(agreed)
    }
}
