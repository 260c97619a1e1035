/*
 * Subscription screen actions: one cancels an item on the IO dispatcher and records the outcome in
 * UI state and a one-shot event, and the other sends a product-id event for an item.
 */
package unnamed

import com.ralbenex.accountservices.logic.purchase.SubscriptionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun SubscriptionViewModel.purchaseSubscription(subscriptionItem: SubscriptionItem) {
    val purchaseResult = withContext(Dispatchers.IO) {
        cancelSubscription(subscriptionItem)
    }
    // On success the item is removed from a copy of the list, and an emptied list switches the
    // page to EMPTY. cancelingIndex is reset to -1 either way.
    if (purchaseResult.isSuccess) {
        val items = uiStateFlow.value.subscriptions.toMutableList().apply {
            remove(subscriptionItem)
        }
        uiStateFlow.update {
            it.copy(
                pageState = if (items.isEmpty()) PageState.EMPTY else PageState.DATA,
                subscriptions = items,
                cancelingIndex = -1
            )
        }
        events.send(Send.CancelSuccess)
    } else {
        uiStateFlow.update { it.copy(cancelingIndex = -1) }
        events.send(Send.CancelFailure(purchaseResult.exceptionOrNull()?.message))
    }
}

internal suspend fun SubscriptionViewModel.hideSubscriptionItem(subscriptionItem: SubscriptionItem) {
    events.send(Send.ChangeString(subscriptionItem.productId))
}
