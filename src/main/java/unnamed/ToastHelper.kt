/*
 * The app's toast helper as its callers name it: the screens' ToastHelper.getInstance().show(text), a centred
 * short toast on the app context through ToastUtils; the SDK's BaseActivity toasts a text or a string resource,
 * short (duration 0) or long.
 */
package unnamed

import android.content.Context
import android.widget.Toast

object ToastHelper {
    @JvmStatic
    fun getInstance(): ToastHelper = this

    fun show(text: String) {
        ToastUtils.postTextToast(com.norletor.petNotic.App.instance, text, 0)
    }

    @JvmStatic
    fun show(context: Context, msg: String, duration: Int) {
        Toast.makeText(context, msg, if (duration == 0) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun show(context: Context, msgRes: Int, duration: Int) = show(context, context.getString(msgRes), duration)
}
