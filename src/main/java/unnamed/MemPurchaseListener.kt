/*
 * The membership page's side of a purchase: errors end the loading dialog and show their message; a
 * login request opens the login screen (LoginLauncherContract) and answers whether it ended signed in;
 * a confirmed payment shows its message, refreshes the member state and closes the page (pay-back).
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.logic.LoginLauncherContract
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
        lateinit var launcher: ActivityResultLauncher<Unit>
        launcher = controller.activity.activityResultRegistry.register("bgas_purchase_login", LoginLauncherContract()) { code ->
            launcher.unregister()
            answer.complete(code == Activity.RESULT_OK)
        }
        launcher.launch(Unit)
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
