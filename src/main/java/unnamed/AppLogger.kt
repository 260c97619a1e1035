/* The app's log switch as AddPetViewModel sets it (AppLogger.config.enabled), and the level UninstallDiscount sets around its log line. */
package unnamed

object AppLogger {
    @JvmField
    val config = Config()

    class Config {
        @JvmField
        var enabled = true

        @JvmField
        var level = 1
    }

    @JvmStatic
    fun log(message: String) {
        if (config.enabled) android.util.Log.println(if (config.level >= 10) android.util.Log.INFO else android.util.Log.DEBUG, "AppLogger", message)
    }
}
