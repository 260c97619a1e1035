/*
 * The answer of /api/order/records: {code, msg, data}; data is the signed-in account's orders.
 */
package com.ralbenex.accountservices.moudle.v2

import com.ralbenex.accountservices.moudle.BaseModel

class RecordModel(var data: List<RecordData>? = null) : BaseModel()

/** One order of the account: number, product, price, pay state, and the membership's end (validTime, yyyy-MM-dd HH:mm:ss). */
class RecordData(
    var orderNo: String? = null,
    var productId: String? = null,
    var subject: String? = null,
    var price: Double? = null,
    var payStatus: String? = null,
    var createTime: String? = null,
    var validTime: String? = null,
)
