/* The settings an SDK screen hands its event tracker (EventTracker, PointReporter); the reporter reads none of them. */
package unnamed

open class EventConfig
