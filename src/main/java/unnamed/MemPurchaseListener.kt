/*
 * The membership page's side of a purchase: errors end the loading dialog and show their message; a
 * login request opens the login screen (LoginUtils) and answers whether it ended signed in;
 * a confirmed payment shows its message and runs PurchaseFlowCoroutine's after-payment branch (member
 * state refreshed, the page closed with its pay-back result; a lifetime product leaves it open).
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import com.ralbenex.accountservices.moudle.v2.OrderData
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.commonbase.base.act.BaseActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class MemPurchaseListener(val controller: MemViewController, val product: ProductDataV2) : PurchaseListener {
    override fun onError(code: Int, message: String) {
        controller.activity.hideLoading()
        if (message.isNotEmpty()) controller.activity.showToast(message)
    }

    override fun requestLogin(message: String): Deferred<Boolean> = loginAnswer(controller.activity)

    override fun onSuccess(orderData: OrderData) {
    }

    override fun onPaid(message: String) {
        val activity = controller.activity
        activity.showToast(message)
        activity.lifecycleScope.launch {
            PurchaseFlowCoroutine(controller, product, 0).invoke(this)
        }
    }
}

/** Opens the login screen (LoginUtils) from a purchase page; the answer is whether it ended signed in. */
fun loginAnswer(activity: BaseActivity): Deferred<Boolean> {
    val answer = CompletableDeferred<Boolean>()
    LoginUtils.launchLogin(activity, activity, activity.activityResultRegistry,
        LoginResultCallback(0, { answer.complete(true) }, { answer.complete(false) }))
    return answer
}
