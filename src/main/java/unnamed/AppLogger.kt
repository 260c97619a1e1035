/* The app's log switch as AddPetViewModel sets it (AppLogger.config.enabled), and the log line LambdaDispatcher2 writes under it. */
package unnamed

import android.util.Log

object AppLogger {
    @JvmStatic
    fun log(message: String) {
        if (config.enabled) Log.d("AppLogger", message)
    }

    @JvmField
    val config = Config()

    class Config {
        @JvmField
        var enabled = true
    }
}
