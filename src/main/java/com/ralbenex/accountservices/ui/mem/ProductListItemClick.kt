/*
 * Click callback for one product slot: it forwards the slot's index to onSelect only when the
 * product is not empty.
 */
package com.ralbenex.accountservices.ui.mem

import com.ralbenex.accountservices.moudle.v2.ProductDataV2

class ProductListItemClick(
        val product: ProductDataV2,
        val onSelect: (Int) -> Unit,
        val index: Int
) : () -> Unit {
    override fun invoke() {
        if (!product.isEmpty()) {
            onSelect.invoke(index)
        }
    }
}
