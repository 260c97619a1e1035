/*
 * The one-shot effects MemComposeViewModel sends to its page: a tracked subject, a product to pay
 * for, leaving the page (code and source), a page switch, a toast.
 */
package unnamed

import com.ralbenex.accountservices.moudle.v2.ProductDataV2

open class MemEffect

class TrackEffect(val subject: String) : MemEffect()

class PayEffect(val product: ProductDataV2?) : MemEffect()

class BackEffect(val code: Int, val source: String) : MemEffect()

class ToastEffect(val messageRes: Int) : MemEffect()

class PageEffect private constructor() : MemEffect() {
    companion object {
        @JvmField val FIRST = PageEffect()
        @JvmField val SECOND = PageEffect()
    }
}
