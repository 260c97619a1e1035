/*
 * The membership pages' analytics tracker is the SDK's EventTracker (MultiCallbackAdapter and
 * MemComposeFunctionAdapter read it under that name); MemViewController names it PayTracker.
 */
package unnamed

typealias PayTracker = EventTracker
