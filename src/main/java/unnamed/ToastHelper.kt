/*
 * Shows a short or long toast from a text or a string resource (the SDK's BaseActivity toasts go here).
 */
package unnamed

import android.content.Context
import android.widget.Toast

object ToastHelper {
    @JvmStatic
    fun show(context: Context, msg: String, duration: Int) {
        Toast.makeText(context, msg, if (duration == 0) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun show(context: Context, msgRes: Int, duration: Int) = show(context, context.getString(msgRes), duration)
}
