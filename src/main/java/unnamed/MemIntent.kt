/*
 * The user intents of the Compose membership page, handled by MemComposeViewModel.handleIntent:
 * the fixed ones in MemIntents, a card chosen by position, the agreement box, a payment cancelled
 * with a code, and LoginResult.
 */
package unnamed

open class MemIntent

object MemIntents {
    @JvmField val ACTION_CLICK = MemIntent()
    @JvmField val RELOAD = MemIntent()
    @JvmField val PAY_CLICK = MemIntent()
    @JvmField val DIALOG_DISMISS = MemIntent()
    @JvmField val PAY_CANCEL = MemIntent()
    @JvmField val BACK_CLICK = MemIntent()
    @JvmField val TASK_CLICK = MemIntent()
    @JvmField val FIRST_PAGE_CLICK = MemIntent()
    @JvmField val SECOND_PAGE_CLICK = MemIntent()
}

class SelectProduct(val position: Int) : MemIntent()

class AgreeChange(val agreed: Boolean) : MemIntent()

class CancelPay(val code: Int) : MemIntent()

/** The callback a Compose membership page's Content gets: an action code (MemComposeViewModel.onAction). */
typealias MemEventHandler = (Int) -> Unit
