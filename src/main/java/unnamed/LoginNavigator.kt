/*
 * The one-time set-up BaseActivity runs before its first status-bar styling (a flag: initialize once).
 */
package unnamed

object LoginNavigator {
    @Volatile
    private var initialized = false

    @JvmStatic
    fun isInitialized() = initialized

    @JvmStatic
    fun initialize() {
        initialized = true
    }
}
