/*
 * The answer of the member server's product list (/api/product/list, by ids /api/product/listByIds):
 * {code, msg, data}; data is the products offered, in display order.
 */
package com.ralbenex.accountservices.moudle.v2

import com.ralbenex.accountservices.moudle.BaseModel

class ProductModel(var data: List<ProductDataV2>? = null) : BaseModel()
