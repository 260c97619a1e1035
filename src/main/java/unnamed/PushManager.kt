/*
 * The Compose membership page's tracking: the SDK's page tracker for the activity and the listeners
 * the page clears when it closes.
 */
package unnamed

import android.app.Activity

class PushManager(activity: Activity) {
    var tracker: PayTracker? = AccountHolder.getInstance().config().trackerFactory.create(activity)
    val listeners = mutableListOf<Any>()

    fun reset() {
        tracker = null
    }
}
