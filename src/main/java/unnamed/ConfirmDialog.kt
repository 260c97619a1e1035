/*
 * The app's dialog on its own style: a caller sets its content view and buttons. onCloseListener hears
 * how it was closed (confirm = true for the agreeing button), after the dialog was dismissed.
 * The (context, message) form is the record screens' delete confirmation: dialog_sure with the message, shown at
 * once; its sure button closes it and tells listener.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.norletor.petNotic.R

class ConfirmDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    var onCloseListener: OnCloseListener? = null
    @JvmField var listener: OnConfirmListener? = null

    interface OnCloseListener {
        fun onClick(confirm: Boolean)
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    constructor(context: Context, message: String) : this(context, R.style.custom_dialog_style) {
        setContentView(R.layout.dialog_sure)
        findViewById<TextView>(R.id.textView38).text = message
        findViewById<View>(R.id.canncel).setOnClickListener { close(false) }
        findViewById<View>(R.id.surebt).setOnClickListener { close(true) }
        show()
    }

    /** The dialog's own views are always there once its content is set. */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    fun close(confirm: Boolean) {
        dismiss()
        onCloseListener?.onClick(confirm)
        if (confirm) listener?.onConfirm()
    }
}
