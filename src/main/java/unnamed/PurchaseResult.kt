/* The answer of a pay step: its code (1000 paid) and the message for the user. */
package unnamed

class PurchaseResult(val code: Int, val message: String? = null)
