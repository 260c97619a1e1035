/* The app's log switch as AddPetViewModel sets it (AppLogger.config.enabled), the log line LambdaDispatcher2 writes under it, and the level UninstallDiscount sets around its log line. */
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

        @JvmField
        var level = 1
    }
}
