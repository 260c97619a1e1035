/* The purchase flow's tracker (PurchaseFlow): the SDK's event tracker, whose order and pay events it reports. */
package unnamed

typealias PurchaseTracker = EventTracker
