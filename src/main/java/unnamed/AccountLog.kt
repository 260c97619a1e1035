/* The SDK's log, under the tag "AccountServices". */
package unnamed

import android.util.Log

object AccountLog {
    private const val TAG = "AccountServices"

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
