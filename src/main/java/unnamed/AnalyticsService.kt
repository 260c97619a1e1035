/* The SDK's analytics sink, found through ServiceFinder; App.onCreate hands it the Application. */
package unnamed

interface AnalyticsService {
    /** Sends one flush of analytics points (key to joined pieces) to the SDK's server. */
    fun send(points: Map<String, String>)
}
