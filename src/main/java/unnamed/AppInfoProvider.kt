/* The SDK's app-info lookups: the app's label, from the application the SDK was initialized with. */
package unnamed

object AppInfoProvider {
    /** When the last debounced click came (DebouncedDismissListener). */
    @JvmField
    var lastClickTime = 0L

    @JvmStatic
    fun getAppName(): String = AccountHolder.getInstance().initializer.holder.application
        ?.let { it.applicationInfo.loadLabel(it.packageManager).toString() } ?: ""
}
