/*
 * A created order: its number, the product, and payInfo, the order string the pay SDK is handed
 * (Alipay's PayTask.payV2). purchaseReq is set locally once the payment comes back paid.
 */
package com.ralbenex.accountservices.moudle.v2

import com.ralbenex.accountservices.proxy.req.PurchaseReq

class OrderData(
    var orderNo: String? = null,
    var productId: String? = null,
    var payType: Int? = null,
    var payInfo: String? = null,
) {
    @Transient
    var purchaseReq: PurchaseReq? = null
}
