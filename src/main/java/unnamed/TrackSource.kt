/* Where the membership page was opened from, shared by the page trackers. */
package unnamed

class TrackSource {
    var source: String = ""

    companion object {
        @JvmField
        @Volatile
        var instance: TrackSource? = null

        /** The shared one, created on first use. */
        @JvmStatic
        fun getInstance(): TrackSource = instance ?: synchronized(TrackSource::class.java) {
            instance ?: TrackSource().also { instance = it }
        }
    }
}
