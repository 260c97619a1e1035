/*
 * Builds a purchase request from a product and the account service's pay configuration, picks a
 * pay method through a fixed order of checks, and starts the order through a ProductSource, with
 * results delivered as a Flow. sendPurchase builds the request off the main thread, emits
 * EmptyResult or ErrorResult and closes when no order is placed, and otherwise leaves emitting and
 * closing to OrderResultCallback. payV2Map runs the blocking payV2 call in the caller's context
 * and handles its result on the main thread. The class also starts a TaskRunner and follows a lazy
 * list's first visible item.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.alipay.sdk.app.PayTask
import com.ralbenex.accountservices.interfaces.IRemoteConfig
import com.ralbenex.accountservices.moudle.v2.OrderData
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

class PurchaseFlowCoroutine {

    /**
     * payV2
     */
    suspend fun payV2Map(
        activity: ComponentActivity,
        payInfo: String,
        orderData: OrderData,
        purchaseReq: PurchaseReq,
        handler: HandlerHolder
    ) {
        // payV2 blocks until the payment returns, so it runs in the caller's dispatcher and only
        // the result handling moves to Main.
        val payV2 = PayTask(activity).payV2(payInfo, true)

        // 支付结果回到主线程处理
        withContext(Dispatchers.Main) {
            onAliPayResult(payV2, orderData, purchaseReq, handler)
        }
    }

    /**
     * 构建购买请求
     */
    private suspend fun buildPurchaseReq(
        productDataV2: ProductDataV2,
        productAction: suspend (ProductDataV2) -> Int
    ): PurchaseReq? {
        // The checks below run in a fixed order and the first match returns: primary pay,
        // secondary pay, payFlags bit 4, payType 12, channel flags, remote config, then
        // productAction.
        val payInfo = AccountHolder.service.config().payInfo
        val req = PurchaseReq()
        req.setShowLoadDialog(true)
        req.setShowToast(true)
        req.setProductDataV2(productDataV2)
        productDataV2.pid?.let { req.setProductId(it.toInt().toString()) }
        req.setProductName("${productDataV2.subject}-${productDataV2.title}")
        val price = productDataV2.price
        req.setProductPrice(price)

        // For example, productType 1201 gives 1 and 1101 gives 2, while 1001, 1002 and any unknown
        // type give 0.
        val priceType = when (productDataV2.productType) {
            1001, 1002 -> 0
            1201 -> 1
            1101 -> 2
            else -> 0
        }

        req.setPriceType(priceType)
        productDataV2.payType?.let { req.setPayType(it.toInt()) }

        if (payInfo.hasPrimaryPay()) {
            req.setPayMethod(9)
            return req
        }

        if (payInfo.hasSecondaryPay()) {
            // For example, type 1002 with channelFlags 0x400 gets method 10, but type 1001 or 1101
            // always gets 7 here.
            if (productDataV2.productType != 1101 &&
                productDataV2.productType != 1001 &&
                payInfo.channelFlags and 0x400 != 0
            ) {
                req.setPayMethod(10)
                return req
            }
            req.setPayMethod(7)
            return req
        }

        if (payInfo.payFlags and 4 != 0) {
            req.setPayMethod(3)
            return req
        }

        if (productDataV2.payType == 12) {
            req.setPayMethod(8)
            return req
        }

        val flags = payInfo.channelFlags
        // 两个渠道未同时开启时，按标志位直接选择支付方式
        if (flags and 2 == 0 || flags and 4 == 0) {
            if (flags and 0x10 != 0) {
                req.setPayMethod(4)
            } else if (flags and 0x20 != 0) {
                req.setPayMethod(5)
            } else if (flags and 2 != 0) {
                req.setPayMethod(1)
            } else if (flags and 4 != 0) {
                req.setPayMethod(2)
            }
            return req
        }

        // This point is reached only when bits 2 and 4 are both set. For types 1001 and 1002, the
        // string "wx" gives method 2 and "ali" gives 1, while a null config or any other value
        // falls through to productAction.
        if (productDataV2.productType == 1001 || productDataV2.productType == 1002) {
            val remoteConfig: IRemoteConfig? = AccountHolder.service.config().options.remoteConfig
            val umengPayType = remoteConfig?.getConsumeUmengPayType()
            if (umengPayType == "wx") {
                req.setPayMethod(2)
                return req
            }
            if (umengPayType == "ali") {
                req.setPayMethod(1)
                return req
            }
        }

        // 其余情况由调用方决定支付方式，返回 0 表示不支付
        val payMethod = productAction(productDataV2)
        // A result of 0 from productAction makes this method return null, and sendPurchase then
        // emits EmptyResult.
        if (payMethod == 0) {
            AccountHolder.service.config()
            return null
        }
        req.setPayMethod(payMethod)
        return req
    }

    /**
     * 发起购买，结果通过 Flow 发出
     */
    fun sendPurchase(
        source: ProductSource,
        product: ProductDataV2,
        productAction: suspend (ProductDataV2) -> Int
    ): Flow<Any> = callbackFlow {
        // The flag records whether source.load was reached, so the close handler can tell a
        // started order from one that ended early.
        val orderCalled = AtomicBoolean(false)

        try {
            val req = withContext(Dispatchers.Default) {
                buildPurchaseReq(product, productAction)
            }

            if (req == null) {
                trySend(EmptyResult)
                close(null)
            } else {
                source.eventTracker?.trackOrderState(product.subject ?: "null")
                // After load, the flow stays open, and results and closing come through this
                // callback, which is given the producer scope.
                val callback = OrderResultCallback(this, source, product)
                orderCalled.set(true)
                source.load(req, callback)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine is cancelled normally instead of emitting
            // an ErrorResult.
            throw e
        } catch (e: Exception) {
            trySend(ErrorResult(e.message))
            close(null)
        }

        // Suspends until close or cancellation, then passes the flag to onPurchaseFlowClosed.
        awaitClose { onPurchaseFlowClosed(orderCalled, source) }
    }

    /**
     * owner fills two argument positions, 0 is fixed, and only whether option is non-null is
     * passed on.
     */
    suspend fun runTask(
        owner: TaskOwner,
        spec: TaskSpec,
        input: TaskInput,
        output: TaskOutput,
        option: TaskOption?
    ) = TaskRunner(owner, spec.settings.value, 0, owner, input, output, option != null).run()

    /**
     * 监听列表首个可见项的变化
     */
    suspend fun <T> LazyListState.collectFlow(
        items: List<T>,
        onItemSelected: (T) -> Unit,
        haptic: HapticFeedback,
        selectedIndex: MutableIntState
    ) {
        // Feedback and onItemSelected fire once per newly selected index. An index past the end of
        // items still updates selectedIndex but does not call onItemSelected.
        snapshotFlow { firstVisibleItemIndex }.collect { index ->
            if (index != selectedIndex.intValue) {
                selectedIndex.intValue = index
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                items.getOrNull(index)?.let(onItemSelected)
            }
        }
    }
}
