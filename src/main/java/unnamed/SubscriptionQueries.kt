/*
 * The member-server calls of the subscription screen (SubscriptionLoader, SubscriptionPurchaseCoroutine):
 * the subscription states of one pay channel (0 Alipay, 1 Huawei, 2 Xiaomi) when signed in, and the cancel
 * of one subscription on its channel's endpoint. A failed query or cancel comes back as its failure.
 */
package unnamed

import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.v2.SubStateData

suspend fun invokeRequestQuerySubscription(kind: Int, signedIn: Boolean): List<SubStateData> {
    if (!signedIn) return emptyList()
    val result = when (kind) {
        0 -> AccountRepository.getSubStates()
        1 -> AccountRepository.getSubStatesOnce()
        else -> AccountRepository.getSubStateList()
    }
    return result.getOrThrow().data ?: emptyList()
}

/**
 * The subscriptions the Huawei in-app payment SDK reports on the device (channel hw_sdk). That SDK is not in
 * the project (see the job table: no HMS code), so it reports none.
 */
suspend fun requestQuerySubscription(): List<SubStateData> = emptyList()

suspend fun cancelSubscription(item: SubscriptionItem): Result<BaseModel> {
    val orderNo = item.orderNo ?: ""
    return when (item.channel) {
        "hw", "hw_sdk" -> AccountRepository.loadBaseModelPair(orderNo, item.productId, false)
        "xm" -> AccountRepository.getBaseModelForPair(orderNo, item.purchaseToken ?: "", false)
        else -> AccountRepository.getBaseModel(orderNo, false)
    }
}
