/* The SDK's app-info lookups: the app's label, from the application the SDK was initialized with. */
package unnamed

object AppInfoProvider {
    @JvmStatic
    fun getAppName(): String = AccountHolder.getInstance().initializer.holder.application
        ?.let { it.applicationInfo.loadLabel(it.packageManager).toString() } ?: ""
}
