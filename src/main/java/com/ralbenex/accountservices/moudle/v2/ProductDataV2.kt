/*
 * One membership product as the member server lists it: its ids, texts for the card and the pay button,
 * price, product type (1001/1002 one-off, 1101/1201 subscription kinds), pay type, whether it is a
 * subscription and its discount, and the Compose page's card texts (name, period and its unit). A default-constructed product (no pid) is a placeholder card.
 */
package com.ralbenex.accountservices.moudle.v2

data class ProductDataV2(
    var pid: String? = null,
    var productId: String? = null,
    var subject: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var supDesc: String? = null,
    var desc: String? = null,
    var buttonDesc: String? = null,
    var price: Double = 0.0,
    var productType: Int? = null,
    var payType: Int? = null,
    var isSub: Boolean = false,
    var isHasDiscount: Boolean = false,
    var discount: ProductDiscount? = null,
    var subName: String? = null,
    var periodDesc: String = "",
    var ppUnit: String = "",
) {
    /** A placeholder with no product behind it. */
    fun isEmpty(): Boolean = pid == null
}

/** The discount of a product: its corner label, description and pay-button text. */
data class ProductDiscount(
    var supDesc: String? = null,
    var discountDesc: String? = null,
    var buttonDesc: String? = null,
)
