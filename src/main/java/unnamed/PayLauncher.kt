/*
 * The Alipay pay service (registered as the TypedService of PayMethod.ALIPAY): hands a created order's
 * payInfo to Alipay's PayTask.payV2 off the main thread and reports its answer (PurchaseResultCoroutine 0) on the
 * main thread; Alipay subscriptions (ALISUB) go the same way. A pay method with no service here ends
 * the purchase with "pay not configured" (1038).
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.norletor.petNotic.R
import com.ralbenex.accountservices.JniLib
import com.ralbenex.accountservices.api.v2.ASCode
import com.ralbenex.accountservices.proxy.req.PayMethod
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayLauncher : TypedService {
    override fun getType(): Int = PayMethod.ALIPAY

    fun pay(activity: ComponentActivity, request: PurchaseReq, handler: PurchaseResultHandler) {
        val orderData = request.orderDataV2
        if (orderData == null || (request.payMethod != PayMethod.ALIPAY && request.payMethod != PayMethod.ALISUB)) {
            handler.onError(
                ASCode.CODE_BASIC_PAY_NO_CONFIG_ERROR,
                ResStrings.get(R.string.toast_purchase_state_fail_msg, JniLib.getMsg(ASCode.CODE_BASIC_PAY_NO_CONFIG_ERROR))
            )
            return
        }
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val result = PayTask(activity).payV2(orderData.payInfo ?: "", true)
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, PurchaseResultCoroutine(result, orderData, request, handler, null, 0) as suspend CoroutineScope.() -> Any?)
        }
    }

    companion object {
        @JvmField
        val instance = PayLauncher()
    }
}
