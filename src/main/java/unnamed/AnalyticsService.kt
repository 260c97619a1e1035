/* The SDK's analytics sink, found through ServiceFinder; App.onCreate hands it the Application. */
package unnamed

interface AnalyticsService
