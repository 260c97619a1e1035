/*
 * The answer of /api/order/create: {code, msg, data}; data is the new order.
 */
package com.ralbenex.accountservices.moudle.v2

import com.ralbenex.accountservices.moudle.BaseModel

class OrderModel(var data: OrderData? = null) : BaseModel()
