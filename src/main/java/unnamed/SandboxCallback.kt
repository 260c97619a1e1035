/*
 * Interim for the branches (kinds 0 and 1) of the merged InitCallback class that EventTracker.initJniLib hands
 * the analytics sandbox's native setup. The native library is not in the project and its stand-in (JniLib.init)
 * calls neither, so what they do is not known here; they keep the tracker and their kind, and do nothing.
 */
package unnamed

class SandboxCallback(val tracker: EventTracker, val kind: Int) : InitCallback {
    override fun onResult(success: Boolean) {
    }
}
