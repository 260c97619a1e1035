/*
 * Holds suspend helpers for a purchase and login flow. forwardEmissions and the two collect
 * functions pass upstream values into a shared collector: a sharing policy and a stream of modes
 * decide when upstream is collected and when replay is reset. emitPurchaseRequest builds a
 * PurchaseReq and picks its payMethod from ordered permission checks. finishLogin turns a login
 * ResultModel into an activity result code, then dismisses the dialog and finishes the activity.
 * subscriptionEvents collects the view model's event flow with a SubscriptionEvent collector.
 */
package unnamed

import android.content.Context

import com.ralbenex.accountservices.interfaces.IRemoteConfig
import com.ralbenex.accountservices.logic.purchase.SubscriptionViewModel
import com.ralbenex.accountservices.logic.quick.LoginPrivacyDialog
import com.ralbenex.accountservices.logic.quick.QuickLoginAct
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import com.ralbenex.accountservices.moudle.ResultModel
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.accountservices.proxy.req.PurchaseReq

// Stores a received value; once the channel has failed, rethrows its cause or
// flushes the pending value downstream and marks the stream as done.
suspend fun forwardEmissions(
    source: ReceiveResult,
    latest: ValueRef,
    sink: ValueSink
) {
    val holder = source.holder
    if (holder !is FailedResult) {
        // Any non-failed result replaces the pending value, so only the newest value survives
        // until the channel fails.
        latest.value = holder
        return
    }
    val error = (holder as? ClosedResult)?.cause
    if (error != null) {
        throw error
    }
    // A failure with no cause counts as a normal close. A pending NULL_MARKER is emitted as a real
    // null.
    latest.value?.let { value ->
        sink.emit(if (value === FlowSupport.NULL_MARKER) null else value)
    }
    // DONE_MARKER is stored after the flush so later readers can tell the stream has ended.
    latest.value = FlowSupport.DONE_MARKER
}

suspend fun collectOperation(
    mode: ObjectMode,
    flow: UpstreamFlow,
    collector: ResultCollector,
    initialValue: Any?
) {
    // Only ordinals 0 to 2 are handled. Mode 1 does nothing, and any other ordinal goes to
    // noMatch.
    when (mode.ordinal) {
        0 -> flow.collect(collector)
        1 -> return
        2 -> {
            // With no initial value (NO_VALUE), the replay cache is cleared. Otherwise the initial
            // value is offered again.
            if (initialValue === ShareMarkers.NO_VALUE) {
                collector.resetReplay()
            } else {
                collector.offer(initialValue)
            }
        }
        else -> WhenBranches.noMatch()
    }
}

suspend fun collectWithMapping(
    stateFlow: ObjectPools,
    flow: UpstreamFlow,
    collector: ResultCollector,
    initialValue: Any?
) {
    when {
        // EAGER starts collecting upstream at once, whatever the subscriber count.
        stateFlow === SharingPolicies.EAGER -> flow.collect(collector)
        stateFlow === SharingPolicies.LAZY -> {
            // Waits for the first subscriber before collecting upstream.
            FlowTerminals.first((collector as SharedFlowBase).subscriberCount(), SubscriberCountCheck(2, 0, null))
            flow.collect(collector)
        }
        else -> {
            // The policy maps the collector's subscriber counts to a stream of modes.
            val inner = stateFlow.command((collector as SharedFlowBase).subscriberCount())
            // Repeated equal modes are dropped by distinctBy, except for a FlowNoOp stream. Each
            // mode that passes runs collectOperation.
            FlowSupport.collectLatest(
                if (inner !is FlowNoOp) DistinctFlows.distinctBy(inner, DistinctFlows.DEFAULT_KEY, DistinctFlows.DEFAULT_EQUALS) else inner
            ) { mode ->
                collectOperation(mode as ObjectMode, flow, collector, initialValue)
            }
        }
    }
}

suspend fun emitPurchaseRequest(
    controller: MemViewController,
    product: ProductDataV2
): PurchaseReq? {
    val userPermission = Services.global.current().payOptions
    val request = PurchaseReq().apply {
        isShowLoadDialog = true
        isShowToast = true
        productDataV2 = product
        // pid goes through toInt before toString, so productId always holds the integer form.
        product.pid?.let { pid ->
            productId = pid.toInt().toString()
        }
        productName = "${product.subject}-${product.title}"
        productPrice = product.price
        // For example, type 1101 gives priceType 2 and 1201 gives 1. Every other type, 1001 and
        // 1002 included, gives 0.
        priceType = when (product.productType) {
            1101 -> 2
            1201 -> 1
            1001, 1002 -> 0
            else -> 0
        }
        product.payType?.let { payType = it.toInt() }
    }
    // The checks run in a fixed order and the first match wins, so an exclusive permission (9)
    // overrides all later rules.
    if (userPermission.isExclusive()) {
        request.payMethod = 9
        return request
    }
    if (userPermission.isPlatformPay()) {
        // Gives 10 only when methodFlags has bit 1024 set and the product type is neither 1101 nor
        // 1001. For example, type 1201 with bit 1024 gives 10, while type 1101 gives 7.
        request.payMethod = if (product.productType != 1101 && product.productType != 1001 && userPermission.methodFlags and 1024 != 0) {
            10
        } else {
            7
        }
        return request
    }
    if (userPermission.channelFlags and 4 != 0) {
        request.payMethod = 3
        return request
    }
    if (product.payType == 12) {
        request.payMethod = 8
        return request
    }
    val flags = userPermission.methodFlags
    // This block runs unless bits 2 and 4 are both set. For example, flags = 2 gives payMethod 1,
    // while flags = 0 matches no branch and returns the request with payMethod unchanged.
    if (flags and 2 == 0 || flags and 4 == 0) {
        when {
            flags and 16 != 0 -> request.payMethod = 4
            flags and 32 != 0 -> request.payMethod = 5
            flags and 2 != 0 -> request.payMethod = 1
            flags and 4 != 0 -> request.payMethod = 2
        }
        return request
    }
    val type = product.productType
    // Types 1001 and 1002 can take their method from the remote config string: "wx" gives 2 and
    // "ali" gives 1. Any other value falls through.
    if (type == 1001 || type == 1002) {
        val remoteConfig: IRemoteConfig? = Services.global.current().remoteConfig.value
        val umengPayType = remoteConfig?.consumeUmengPayType
        when (umengPayType) {
            "wx" -> {
                request.payMethod = 2
                return request
            }
            "ali" -> {
                request.payMethod = 1
                return request
            }
        }
    }
    val method = controller.choosePayMethod(product).toInt()
    // A choice of 0 from the controller means no method, so the function returns null instead of a
    // request.
    if (method != 0) {
        request.payMethod = method
        return request
    }
    Services.global.current()
    return null
}

suspend fun finishLogin(
    activity: QuickLoginAct,
    dialog: LoginPrivacyDialog,
    result: ResultModel?
) {
    LoadingViews.show(activity, true)
    LoginServices.current()
    if (result == null) {
        return
    }
    activity.hideProgress()
    result.code
    Services.global.current()
    // Code "2201" needs an active session token. Without one, the activity ends with result 889.
    if (result.code == "2201") {
        val token = LoginSessions.active?.token
        if (token == null) {
            activity.setResult(889)
            dialog.dismiss()
            activity.finish()
            return
        }
        val handler = LoginServices.current()
        val source = Services.global.current().channel.value as ChannelInfo
        // The argument to completeLogin is 1 when the current channel id is in the supported set,
        // and 0 otherwise.
        val wxConfig = if (source.channelId in ChannelInfo.supported) 1 else 0
        val response = handler.completeLogin(wxConfig)
        // Result 888 is set only on success, but the dialog and activity close either way.
        if (response.ifSuccess) {
            activity.setResult(888)
        }
        dialog.dismiss()
        activity.finish()
    } else if (result.ifSuccess) {
        activity.setResult(888)
        dialog.dismiss()
        activity.finish()
    } else {
        dialog.dismiss()
        activity.finish()
    }
}

suspend fun subscriptionEvents(
    viewModel: SubscriptionViewModel,
    context: Context,
    first: String,
    second: String
) {
    // Suspends for as long as eventFlow is being collected.
    viewModel.eventFlow.collect(
        SubscriptionEvent(
            3,
            first,
            context,
            second
        )
    )
}
