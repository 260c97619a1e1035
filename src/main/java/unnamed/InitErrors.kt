/* Reports a wrong SDK set-up: the init call that meets it logs the message and stops. */
package unnamed

import android.util.Log

object InitErrors {
    @JvmStatic
    fun error(message: String) {
        Log.e("AccountServices", message)
    }
}
