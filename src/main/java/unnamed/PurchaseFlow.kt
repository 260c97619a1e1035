/*
 * Runs the purchase of one product. It records a start event, makes sure there is a login token,
 * and refuses buyers who already hold a permanent membership. It then creates the order with a
 * resolved pay type and hands it to the payment launcher through a PurchaseResultHandler. Every
 * early exit reports to both the listener and the tracker, and queryOrderLater checks the order
 * status later.
 */
package unnamed

import androidx.activity.ComponentActivity
import com.ralbenex.accountservices.JniLib
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import com.norletor.petNotic.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Places an order for [request] and hands it to the payment launcher. Asks the user to log in
 * first when there is no token, and refuses when a permanent membership is already owned.
 */
suspend fun CoroutineScope.purchaseFlow(
    tracker: PurchaseTracker,
    activity: ComponentActivity,
    request: PurchaseReq,
    purchaseListener: PurchaseListener,
) {

    // The start event is recorded before any check, so even a refused purchase is tracked.
    PurchaseEvents.start(tracker, activity, request, null, 28)

    val token = UserSession.current?.token
    // A null data model counts as logged out, the same as an empty token. The -3 error and the
    // fail event go out before the login prompt, so they are reported even when the user then logs
    // in and the flow goes on.
    if (token.isNullOrEmpty()) {
        purchaseListener.onError(
            -3,
            ResStrings.get(R.string.toast_purchase_state_no_login_msg, JniLib.getMsg(-3))
        )
        PurchaseEvents.fail(
            tracker,
            activity,
            request,
            ResStrings.get(R.string.toast_purchase_state_no_login_msg, JniLib.getMsg(-3))
        )
        val loggedIn = purchaseListener.requestLogin(
            ResStrings.get(R.string.toast_purchase_state_no_login_msg, JniLib.getMsg(-3))
        ).await()
        if (!loggedIn) {
            PurchaseEvents.finish(tracker, activity, request)
            purchaseListener.onError(
                -4,
                ResStrings.get(R.string.toast_purchase_state_cancel_login_msg, JniLib.getMsg(-4))
            )
            return
        }
    }

    // Products of type 1001 may be bought even by permanent members.
    if (request.productDataV2?.productType != 1001) {
        val memPer = UserSession.current?.memPer
        // Only an explicit true blocks the purchase; a null data model or a null memPer lets it go
        // on.
        if (memPer == true) {
            PurchaseEvents.fail(
                tracker,
                activity,
                request,
                ResStrings.get(R.string.toast_purchase_state_already_permanent, JniLib.getMsg(1008))
            )
            purchaseListener.onError(
                1008,
                ResStrings.get(R.string.toast_purchase_state_already_permanent, JniLib.getMsg(1008))
            )
            PurchaseEvents.finish(tracker, activity, request)
            return
        }
    }

    PayManager.getInstance()
    val resultHandler = PurchaseResultHandler(purchaseListener, tracker, activity, request)

    // A pay type of 0 counts as unset; it is then derived from the pay method.
    val payMethod = request.payMethod
    // A non-zero payType on the request wins; otherwise payMethod is mapped, so payMethod 4 gives
    // payType 5 and payMethod 5 gives 4. Any other method, including null, leaves payType null.
    val payType = request.payType?.takeIf { it != 0 } ?: when (payMethod) {
        1 -> 1
        2 -> 2
        4 -> 5
        5 -> 4
        10 -> 21
        else -> null
    }

    val orderResult = AccountRepository.getOrders(
        request.productId,
        payType,
        true
    )

    if (orderResult.isSuccess) {
        val orderData = orderResult.getOrNull()?.data
        if (orderData != null) {
            // The order data is stored on the request before launching, so later steps can read it
            // from there. This onSuccess marks that the order was created, not that it was paid.
            request.setOrderDataV2(orderData)
            resultHandler.listener.onSuccess(orderData)
            PayLauncher.instance.pay(activity, request, resultHandler)
            return
        }
        resultHandler.onError(-1, "orderResult.getOrNull() is null")
    } else {
        val error = orderResult.exceptionOrNull()
        // Only a ResponseException keeps its own code and message; any other failure becomes -1.
        if (error is ResponseException) {
            resultHandler.onError(error.code, error.message ?: "orderResult is failure")
        } else {
            resultHandler.onError(-1, "orderResult is failure")
        }
    }
}

/**
 * Waits two seconds, queries the order and passes the result on on the main thread.
 */
suspend fun CoroutineScope.queryOrderLater(
    orderId: String,
    purchaseListener: PurchaseListener,
    tracker: PurchaseTracker,
    activity: ComponentActivity,
    request: PurchaseReq,
    queryListener: OrderQueryListener,
) {
    // The query runs on the caller's dispatcher after the fixed wait; only the callback moves to
    // the main thread.
    delay(2000L)
    val queryResult = AccountRepository.getBaseModelByName(orderId, true)
    withContext(Dispatchers.Main) {
        onOrderQueried(queryResult, purchaseListener, tracker, activity, request, queryListener)
    }
}
