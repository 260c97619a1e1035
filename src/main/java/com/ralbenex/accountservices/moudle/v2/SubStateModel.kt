/*
 * The answer of the subscription queries (/api/subscription/ali, /huawei, /mi): {code, msg, data}; data is
 * the account's subscriptions on that channel.
 */
package com.ralbenex.accountservices.moudle.v2

import com.ralbenex.accountservices.moudle.BaseModel

class SubStateModel(var data: List<SubStateData>? = null) : BaseModel()

/** One subscription: channel (subType ali/hw/hw_sdk/xm), product, status, order and subscription ids. */
class SubStateData(
    var subType: String? = null,
    var productId: String? = null,
    var subject: String? = null,
    var subStatus: String? = null,
    var outTradeNo: String? = null,
    var subscriptionId: String? = null,
    var purchaseToken: String? = null,
)
