/* Reports a misconfiguration of the SDK (logged). */
package unnamed

object ErrorReporter {
    @JvmStatic
    fun report(message: String) {
        AccountLog.info(message)
    }
}
