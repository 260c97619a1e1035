/* Where the membership page was opened from, shared by the page trackers. */
package unnamed

class TrackSource {
    var source: String = ""

    companion object {
        @JvmField
        @Volatile
        var instance: TrackSource? = null
    }
}
