/*
 * A Boolean result handed back by the SDK's services; kind tells which caller waits for it. Kind 27 is the
 * main screen's update check: true when a newer build was found and its dialog is shown.
 */
package unnamed

class ResultCallback(private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        AccountLog.info("result callback $kind: $result")
    }
}
