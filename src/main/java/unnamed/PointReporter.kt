/*
 * Collects the SDK's diagnostic points (a key and a text, e.g. DeviceHeaders' "addHeader-err") and, on flush,
 * writes the collected ones to the SDK's log.
 */
package unnamed

class PointReporter {
    private val points = mutableListOf<Pair<String, String>>()

    @Synchronized
    fun report(key: String, value: String) {
        points.add(key to value)
    }

    @Synchronized
    fun flush() {
        points.forEach { (key, value) -> AccountLog.info("point $key: $value") }
        points.clear()
    }
}
