/*
 * Interim: the subscription-list branch of MultiCaseContinuation (case 5, SubscriptionViewModel.loadSubscriptions),
 * whose file is not in the build (its other branches need the membership, user-center and market classes).
 * Loads the list on IO (SubscriptionLoader); an emptied list sets the page EMPTY, and any Exception sets it
 * EMPTY and sends its message as an ErrorEvent.
 */
package unnamed

import com.ralbenex.accountservices.logic.purchase.SubscriptionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun SubscriptionViewModel.loadSubscriptionPage() {
    try {
        val subPages = withContext(Dispatchers.IO) {
            loadSubscriptions() ?: emptyList()
        }
        uiStateFlow.update {
            it.copy(pageState = if (subPages.isEmpty()) PageState.EMPTY else PageState.DATA, subscriptions = subPages)
        }
    } catch (e: Exception) {
        uiStateFlow.update { it.copy(pageState = PageState.EMPTY) }
        events.send(ErrorEvent(e.message))
    }
}
