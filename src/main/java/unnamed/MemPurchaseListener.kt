/*
 * The membership page's side of a purchase: errors end the loading dialog and show their message; a
 * login request opens the login screen (LoginUtils) and answers whether it ended signed in;
 * a confirmed payment shows its message, refreshes the member state and closes the page (pay-back).
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import com.ralbenex.accountservices.moudle.v2.OrderData
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class MemPurchaseListener(val controller: MemViewController) : PurchaseListener {
    override fun onError(code: Int, message: String) {
        controller.activity.hideLoading()
        if (message.isNotEmpty()) controller.activity.showToast(message)
    }

    override fun requestLogin(message: String): Deferred<Boolean> {
        val answer = CompletableDeferred<Boolean>()
        val activity = controller.activity
        LoginUtils.launchLogin(activity, activity, activity.activityResultRegistry,
            LoginResultCallback(0, { answer.complete(true) }, { answer.complete(false) }))
        return answer
    }

    override fun onSuccess(orderData: OrderData) {
    }

    override fun onPaid(message: String) {
        val activity = controller.activity
        activity.showToast(message)
        activity.lifecycleScope.launch {
            controller.accountViewModel.accountRepo.delegate.refreshStatus()
            activity.hideLoading()
            activity.setResult(0)
            controller.tracker?.onPayBack()
            controller.sourceTag = "PayBack"
            activity.finish()
        }
    }
}
