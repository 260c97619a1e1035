/* The membership page's analytics: page, clicks, purchase start, pay-back, the pay state and a paid purchase. */
package unnamed

interface PayTracker {
    fun setSource(source: String)
    fun trackClick(subject: String)
    fun onPurchaseStart(subject: String)
    fun onPayBack()
    fun trackPayState(state: String, tag: String)
    fun finishPage()
    fun trackPaySuccess()
}
