/* The answer of a pay step: its code (1000 paid), the message for the user and, for a paid answer, its marker (Converter 5). */
package unnamed

class PurchaseResult @JvmOverloads constructor(val code: Int, val message: String? = null, val converter: Converter? = null)
