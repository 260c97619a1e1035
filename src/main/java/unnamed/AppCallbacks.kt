/* The app's hooks the SDK calls back: callback opens the app's contact screen. */
package unnamed

object AppCallbacks {
    @JvmStatic
    var callback: (() -> Unit)? = null
}
