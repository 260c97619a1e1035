/*
 * Gathers the user's subscription records from four concurrent queries, keeps only those in an
 * active state and turns them into SubscriptionItem values with a display subject. The three
 * invokeRequestQuerySubscription results are merged in full, while the requestQuerySubscription
 * result only adds products missing from the third list. Filtering runs before mapping, so mapping
 * sees only entries whose status and type are non-null. A null return means no application context
 * was available while a subject needed a string resource; an empty list means nothing qualified.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.ralbenex.accountservices.moudle.v2.SubStateData
import com.norletor.petNotic.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.Locale

/**
 * All four requests start in the receiver scope before any await, so they run concurrently, and
 * each await rethrows a failure from its request.
 */
suspend fun CoroutineScope.loadSubscriptions(): List<SubscriptionItem>? {
    val currentToken = UserSession.token
    // flag is true only for a non-null, non-blank token, and the same value goes to all three
    // typed queries.
    val flag = currentToken != null && !currentToken.isBlank()
    val deferred = async { invokeRequestQuerySubscription(0, flag) }
    val deferred2 = async { invokeRequestQuerySubscription(2, flag) }
    val deferred3 = async { invokeRequestQuerySubscription(1, flag) }
    val deferred4 = async { requestQuerySubscription() }
    val firstSubs = deferred.await()
    val secondSubs = deferred2.await()
    val thirdSubs = deferred3.await()
    val extraSubs = deferred4.await()
    thirdSubs.toString()
    AccountHolder.getInstance()
    extraSubs.toString()
    AccountHolder.getInstance()
    val allSubs = ArrayList<SubStateData>()
    allSubs.addAll(firstSubs)
    allSubs.addAll(secondSubs)
    allSubs.addAll(thirdSubs)
    val productIds = ArrayList<String>()
    val iterator = thirdSubs.iterator()
    while (iterator.hasNext()) {
        val productId = iterator.next().productId
        if (productId != null) {
            productIds.add(productId)
        }
    }
    // Only product ids from the third query (argument 1) are used to drop extras; an extra with a
    // null id or an id already in that set is skipped, while duplicates among the first three
    // lists are all kept.
    val knownProductIds = productIds.toSet()
    knownProductIds.toString()
    AccountHolder.getInstance()
    val extraIterator = extraSubs.iterator()
    while (extraIterator.hasNext()) {
        val subStateData = extraIterator.next()
        val productId = subStateData.productId
        if (productId != null) {
            if (!knownProductIds.contains(productId)) {
                allSubs.add(subStateData)
            }
        }
    }
    val validSubs = ArrayList<SubStateData>()
    for (subStateData in allSubs) {
        val subStatus = subStateData.subStatus
        val subType = subStateData.subType
        if (subStatus != null && subType != null) {
            // Validity depends on the pair: types ali, hw and hw_sdk need status NORMAL, type xm
            // needs SUBSCRIBE_PERIOD or SUBSCRIBE_PERIOD_GRACE, and any other type is rejected, so
            // (xm, NORMAL) is dropped.
            val valid = when (subType) {
                "ali", "hw", "hw_sdk" -> subStatus == "NORMAL"
                "xm" -> subStatus in listOf("SUBSCRIBE_PERIOD", "SUBSCRIBE_PERIOD_GRACE")
                else -> false
            }
            if (valid) {
                validSubs.add(subStateData)
            }
        }
    }

    // Then map to SubscriptionItem
    val mapped = ArrayList<SubscriptionItem>()
    for (subStateData in validSubs) {
        val productId = subStateData.productId
        val subType = subStateData.subType
        if (productId != null && subType != null) {
            val subStatus = subStateData.subStatus ?: ""
            val outTradeNo = subStateData.outTradeNo
            val subscriptionId = subStateData.subscriptionId
            val purchaseToken = subStateData.purchaseToken

            var subject = subStateData.subject
            if (subject == null) {
                // Derive a readable period name from the product id when no subject is set
                val lowerCase = productId.lowercase(Locale.ROOT)
                // Keywords are tested in this order and the first match wins: "weekly_bundle"
                // gives the week string, "pro_annual" the year string, and "lifetime" gives null,
                // so the subject becomes the raw product id.
                val subjectId = when {
                    lowerCase.contains("week") -> R.string.bgas_sub_period_week
                    lowerCase.contains("month") -> R.string.bgas_sub_period_month
                    lowerCase.contains("year") || lowerCase.contains("annual") -> R.string.bgas_sub_period_year
                    lowerCase.contains("quarter") || lowerCase.contains("season") -> R.string.bgas_sub_period_quarter
                    else -> null
                }
                if (subjectId != null) {
                    val application = AccountHolder.getInstance().initializer.holder.application
                    if (application != null) {
                        subject = ContextCompat.getString(application, subjectId)
                    } else {
                        // Without an application context the resource cannot be resolved; if this
                        // call returns, the whole load yields null instead of a partial list.
                        ThrowUtils.throwRuntime("AccountConfig not init, please call init() in your Application Context")
                        return null
                    }
                } else {
                    subject = productId
                }
            }

            mapped.add(
                SubscriptionItem(
                    subType,
                    productId,
                    subStatus,
                    outTradeNo,
                    subscriptionId,
                    purchaseToken,
                    subject
                )
            )
        }
    }
    return mapped
}
