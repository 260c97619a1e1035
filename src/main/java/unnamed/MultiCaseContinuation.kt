/*
 * Gathers small suspending helpers around membership and subscriptions: flow collection, store
 * review, purchase restore, shortcut updates and loading lists or user info. Several pin their
 * work to a set dispatcher, and two return Result so failures reach the caller as values instead
 * of exceptions.
 */
package unnamed

import android.app.Activity
import com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity
import com.ralbenex.accountservices.logic.purchase.SubscriptionViewModel
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import com.ralbenex.accountservices.logic.viewCtl.usercenter.UserInfoViewController
import com.norletor.petNotic.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Left out of the build: memFlow and handleMemState exist on no Compose membership page (MemComposeViewModel keeps
// its state in uiState).
/*
suspend fun BaseMemComposeActivity.collectMemViewModel() {
    // Suspends for as long as memFlow keeps emitting, handing each state to handleMemState in
    // order.
    getViewModel().memFlow.collect {
        handleMemState(it)
    }
}
*/

// Left out of the build: AccountServicesHelper, the merged class that holds openMarketForReview, is not in the build.
/*
suspend fun Activity.openMarketIfAlive() {
    // Skips opening the market for a destroyed or finishing activity.
    if (!isDestroyed && !isFinishing) {

        AccountServicesHelper.instance.openMarketForReview(this)
    }
}
*/

suspend fun MemViewController.restoreMemberPurchase() {
    val restoreResult = accountViewModel.accountRepo.delegate.checkAuth()
    // On failure the message is shown as text.
    if (restoreResult.ifSuccess) {
        activity.showToast(R.string.bgas_restore_mem_success)
    } else {
        restoreResult.message
        // Left out of the build: SdkHolder (the host app's SDK callbacks) exists nowhere.
        // SdkHolder.instance.onRestoreFailed()
        activity.showToast(restoreResult.message ?: "")
    }
}

suspend fun CoroutineScope.updateUninstallShortcut(): Result<Unit> {
    return runCatching {
        UninstallDiscount.updateShortcut()
    }
}

// Left out of the build: AccountConfig (with its manageSubscription) exists nowhere.
/*
suspend fun SubscriptionItem.manageSubscription(): Result<Unit> {
    return AccountConfig.instance.manageSubscription(this)
}
*/

suspend fun SubscriptionViewModel.loadSubscriptions() {
    try {
        // The list loads on the IO dispatcher; cancellation propagates, and any other Exception
        // sets the page EMPTY, keeps the old subscriptions and sends its message as an ErrorEvent.
        val subPages = withContext(Dispatchers.IO) {
            loadSubscriptions() ?: emptyList()
        }
        uiStateFlow.update {
            it.copy(pageState = if (subPages.isEmpty()) PageState.EMPTY else PageState.DATA, subscriptions = subPages)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        uiStateFlow.update { it.copy(pageState = PageState.EMPTY) }
        events.send(ErrorEvent(e.message))
    }
}

// Left out of the build: UserInfoViewController has no loadUserInfo (its LoadUserInfoLambda reloads the user info).
/*
suspend fun UserInfoViewController.loadUserInfoForController() {
    withContext(Dispatchers.Main) {
        loadUserInfo()
    }
}
*/
