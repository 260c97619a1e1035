/*
 * A created order: its number, the product, and payInfo, the order string the pay SDK is handed
 * (Alipay's PayTask.payV2).
 */
package com.ralbenex.accountservices.moudle.v2

class OrderData(
    var orderNo: String? = null,
    var productId: String? = null,
    var payType: Int? = null,
    var payInfo: String? = null,
)
