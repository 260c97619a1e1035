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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun BaseMemComposeActivity.collectMemViewModel() {
    // Suspends for as long as memFlow keeps emitting, handing each state to handleMemState in
    // order.
    getViewModel().memFlow.collect {
        handleMemState(it)
    }
}

suspend fun Activity.openMarketIfAlive() {
    // Skips opening the market for a destroyed or finishing activity.
    if (!isDestroyed && !isFinishing) {

        AccountServicesHelper.instance.openMarketForReview(this)
    }
}

suspend fun MemViewController.restoreMemberPurchase() {
    val restoreResult = ContinuationHelper.service().checkAuth()
    // On failure the message is shown as text and the failure is also reported through SdkHolder.
    if (restoreResult.ifSuccess) {
        activity.showToast(R.string.bgas_restore_mem_success)
    } else {
        restoreResult.message
        SdkHolder.instance.onRestoreFailed()
        activity.showToastMessage(restoreResult.message)
    }
}

suspend fun CoroutineScope.updateUninstallShortcut(): Result<Unit> {
    return runCatching {
        UninstallDiscount.instance.updateShortcut()
    }
}

suspend fun SubscriptionItem.manageSubscription(): Result<Unit> {
    return AccountConfig.instance.manageSubscription(this)
}

suspend fun SubscriptionViewModel.loadSubscriptions() {
    try {
        // The list loads on the IO dispatcher; any Exception sets the page EMPTY, keeps the old
        // subscriptions and sends its message as an ErrorEvent.
        val subPages = withContext(Dispatchers.IO) {
            loadSubscriptionList()
        }
        _uiState.update {
            it.copy(pageState = if (subPages.isEmpty()) PageState.EMPTY else PageState.DATA, subscriptions = subPages)
        }
    } catch (e: Exception) {
        _uiState.update { it.copy(pageState = PageState.EMPTY) }
        _events.send(ErrorEvent(e.message))
    }
}

suspend fun UserInfoViewController.loadUserInfoForController() {
    withContext(Dispatchers.Main) {
        loadUserInfo()
    }
}
