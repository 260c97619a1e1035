/* The app's log switch as AddPetViewModel sets it (AppLogger.config.enabled); nothing reads it yet. */
package unnamed

object AppLogger {
    @JvmField
    val config = Config()

    class Config {
        @JvmField
        var enabled = true
    }
}
