/*
 * The membership page's clicks: 0 back (closes the page), 1 the auto-renewal agreement, 2 the
 * membership service description (the SDK's SubAgreementAct / MbServiceDescAct), 3 restore
 * membership (asks the server for the member state again).
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import kotlinx.coroutines.launch

class MemClickListener(val controller: MemViewController, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = controller.activity
        when (kind) {
            0 -> {
                controller.sourceTag = "BackBtn"
                activity.finish()
            }
            // Interim: by class name until the agreement pages (SDK job 16) are in the build.
            1 -> activity.startActivity(Intent().setClassName(activity, "com.ralbenex.accountservices.logic.web.agreement.SubAgreementAct"))
            2 -> activity.startActivity(Intent().setClassName(activity, "com.ralbenex.accountservices.logic.web.servicesdesc.MbServiceDescAct"))
            else -> activity.lifecycleScope.launch { controller.accountViewModel.accountRepo.delegate.refreshStatus() }
        }
    }
}
