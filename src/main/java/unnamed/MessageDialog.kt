/*
 * The app's confirm dialog as CollectFragment calls it (there under the name MessageBuilder, which in this
 * tree is a protobuf builder): a title, a message, Cancel and OK; OK dismisses and tells the listener.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

object MessageDialog {
    interface OnConfirmListener {
        fun onConfirm()
    }

    @JvmStatic
    fun show(context: Context, title: String, message: String, listener: OnConfirmListener): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener.onConfirm() }
            .show()
}
