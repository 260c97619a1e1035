/*
 * A tappable policy name in the privacy dialog's text: kind 1 opens the user agreement, kind 0 the privacy
 * policy, each through WebLoadHelper.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PolicyClickSpan(private val dialog: ConfirmDialog, private val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebLoadHelper.open(dialog.context, if (kind == 1) WebLoadHelper.USER_AGREEMENT else WebLoadHelper.PRIVACY)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = 0xFFFF9F43.toInt()
        ds.isUnderlineText = false
    }
}
