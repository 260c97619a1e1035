/*
 * The app's dialog on its own style: a caller sets its content view and buttons. onCloseListener hears
 * how it was closed (confirm = true for the agreeing button), after the dialog was dismissed.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View

class ConfirmDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    var onCloseListener: OnCloseListener? = null

    interface OnCloseListener {
        fun onClick(confirm: Boolean)
    }

    /** The dialog's own views are always there once its content is set. */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    fun close(confirm: Boolean) {
        dismiss()
        onCloseListener?.onClick(confirm)
    }
}
