/*
 * The view-based membership pages' agreement confirmation (ClickHandler3's pay click opens it when a subscription
 * is bought without the agreement ticked; the Compose page draws its own in MemComposeDialogs): the tips title, the
 * auto-renewal agreement line, Cancel, and "Agree and continue", which runs the FlagSwitcher it is given.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import com.norletor.petNotic.R
import com.ralbenex.commonbase.base.act.BaseActivity

class AgreementConfirmDialog(activity: BaseActivity, onConfirm: FlagSwitcher) : AlertDialog(activity) {
    init {
        setTitle(R.string.bgas_tips)
        setMessage(UiUtils.parseHtml(activity.getString(R.string.bgas_mem_read_confirm_protocol)))
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.bgas_cancel)) { _, _ -> }
        setButton(BUTTON_POSITIVE, activity.getString(R.string.bgas_confirm_continue)) { _, _ -> onConfirm() }
    }
}
