/*
 * Shows centred toasts from string resources or plain text, from any thread. The post methods
 * check the calling looper: on the main thread they show the toast at once, and otherwise they hop
 * to the main looper through a lazily created Handler. Every path ends in showResToast or
 * showTextToast, which share the toast field so that each new toast cancels the previous one.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import kotlin.jvm.JvmStatic

object ToastUtils {

    private var toast: Toast? = null
    private var handler: Handler? = null
    @JvmStatic
    fun postResToast(context: Context, @StringRes res: Int, duration: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showResToast(context, res, duration)
        } else {
            // The Handler is created on the first call from off the main thread and reused after
            // that.
            if (handler == null) handler = Handler(Looper.getMainLooper())
            handler!!.post { showResToastNow(context, res, duration) }
        }
    }
    @JvmStatic
    fun postTextToast(context: Context, msg: String, duration: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showTextToast(context, msg, duration)
        } else {
            if (handler == null) handler = Handler(Looper.getMainLooper())
            handler!!.post {
                showTextToast(context, msg, duration)
            }
        }
    }

    fun showToast(context: Context, str: String, duration: Int) {
        showToastText(context, str, duration)
    }

    private fun showToastText(context: Context, str: String, duration: Int) {
        showTextToast(context, str, duration)
    }

    private fun showResToastNow(context: Context, res: Int, duration: Int) {
        showResToast(context, res, duration)
    }

    fun showResToast(context: Context, @StringRes res: Int, duration: Int) {
        try {
            // Cancelling the last toast first keeps only the newest message on screen, and any
            // exception from makeText or show is swallowed here rather than reaching the caller.
            toast?.cancel()
            val newToast = Toast.makeText(context, res, duration) ?: return
            toast = newToast
            newToast.setGravity(Gravity.CENTER, 0, 0)
            newToast.show()
        } catch (_: Exception) {
        }
    }

    fun showTextToast(context: Context, msg: String, duration: Int) {
        try {
            toast?.cancel()
            val newToast = Toast.makeText(context, msg, duration) ?: return
            toast = newToast
            newToast.setGravity(Gravity.CENTER, 0, 0)
            newToast.show()
        } catch (_: Exception) {
        }
    }
}
