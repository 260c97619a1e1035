/* The SDK's analytics service: App.onCreate sets the Application it reports from. */
package unnamed

import android.app.Application

open class AnalyticsServiceImpl : AnalyticsService {
    var application: Application? = null
}
