/*
 * Hears the pay-method choice confirmed in ChooseDialog: the product and whether the first method was
 * ticked.
 */
package unnamed

import com.ralbenex.accountservices.moudle.v2.ProductDataV2

fun interface PermissionMatcher {
    fun onConfirm(product: ProductDataV2, huaweipay: Boolean)
}
