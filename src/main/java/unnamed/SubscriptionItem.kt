/*
 * The subscription screen's types: one active subscription (SubscriptionLoader builds it from a SubStateData:
 * channel ali/hw/hw_sdk/xm, product, status, order and subscription ids, purchase token, display subject),
 * the page state, the row awaiting the user's confirmation, and the one-shot events the view model sends.
 */
package unnamed

import com.ralbenex.accountservices.logic.purchase.Event

data class SubscriptionItem(
    @JvmField val channel: String,
    val productId: String,
    val status: String,
    val orderNo: String?,
    val subscriptionId: String?,
    val purchaseToken: String?,
    val subject: String,
)

enum class PageState { LOADING, EMPTY, DATA }

data class ConfirmDialogState(val subscription: SubscriptionItem, val index: Int)

/** UiState.copy with named values, as the Kotlin callers write it. */
fun UiState.copy(
    pageState: PageState = this.pageState,
    subscriptions: List<*> = this.subscriptions,
    cancelingIndex: Int = this.cancelingIndex,
    confirmDialog: ConfirmDialogState? = this.confirmDialog,
): UiState = UiState(pageState, subscriptions, cancelingIndex, confirmDialog)

sealed class Send : Event {
    object CancelSuccess : Send()
    class CancelFailure(val msg: String?) : Send()
    class ChangeString(val value: String) : Send()
}

class ErrorEvent(val msg: String?) : Event
