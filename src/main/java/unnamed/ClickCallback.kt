/*
 * A click handler that reports one fixed action code to the shared callback (MemDialogContent's
 * buttons: 8 protocol text, 9 cancel, 10 confirm and continue, 12 pay).
 */
package unnamed

class ClickCallback(val callback: (Any?) -> Any?, val code: Int) : () -> Unit {
    override fun invoke() {
        callback.invoke(code)
    }
}
