/*
 * The membership page's clicks: 0 back (closes the page), 1 the auto-renewal agreement, 2 the
 * membership service description (the SDK's SubAgreementAct / MbServiceDescAct), 3 restore
 * membership (restoreMemberPurchase: the member state read again, and a message either way).
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import com.ralbenex.accountservices.logic.web.agreement.SubAgreementAct
import com.ralbenex.accountservices.logic.web.servicesdesc.MbServiceDescAct
import kotlinx.coroutines.launch

class MemClickListener(val controller: MemViewController, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = controller.activity
        when (kind) {
            0 -> {
                controller.sourceTag = "BackBtn"
                activity.finish()
            }
            1 -> activity.startActivity(Intent(activity, SubAgreementAct::class.java))
            2 -> activity.startActivity(Intent(activity, MbServiceDescAct::class.java))
            else -> activity.lifecycleScope.launch { controller.restoreMemberPurchase() }
        }
    }
}
