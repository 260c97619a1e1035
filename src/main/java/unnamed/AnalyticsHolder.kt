/* The analytics service App.onCreate found last. */
package unnamed

object AnalyticsHolder {
    @JvmStatic
    var service: AnalyticsService? = null
}
