/*
 * The one-shot effects MemComposeViewModel sends to its page, handled by MemComposeFunctionAdapter:
 * a tracked subject, a product to pay for, leaving the page (code and source), a page switch (the
 * agreement, the service description), a message (a toast by resource id is one), a notice, a
 * cancel, and the fixed page actions of MemUiActions.
 */
package unnamed

import com.ralbenex.accountservices.moudle.v2.ProductDataV2

open class MemEffect

class TrackEffect(val subject: String) : MemEffect()

class PayEffect(val product: ProductDataV2?) : MemEffect()

class BackEffect(val code: Int, val source: String) : MemEffect()

open class MessageEvent(@JvmField val message: String?) : MemEffect()

class ToastEffect(val messageRes: Int) : MessageEvent(ResStrings.get(messageRes))

class NoticeEvent(@JvmField val notice: String?) : MemEffect()

class CancelEvent : MemEffect()

object MemUiActions {
    @JvmField val AWAIT_RESULT = MemEffect()
    @JvmField val TRACK_PAY_SUCCESS = MemEffect()
    @JvmField val SHOW_PROGRESS = MemEffect()
    @JvmField val CLOSE = MemEffect()
}

class PageEffect private constructor() : MemEffect() {
    companion object {
        @JvmField val FIRST = PageEffect()
        @JvmField val SECOND = PageEffect()
    }
}
