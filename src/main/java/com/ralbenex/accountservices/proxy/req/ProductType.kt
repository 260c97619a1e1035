/*
 * Integer constants for the goods type: consumable, non-consumable or subscription, checked by
 * lint through IntDef.
 */
package com.ralbenex.accountservices.proxy.req

import androidx.annotation.IntDef

/**商品类型 0消耗品，1非消耗型商品，2订阅类型商品
 */
@IntDef(ProductType.CONSUMABLES, ProductType.NON_CONSUMABLES, ProductType.SUBSCRIPTION)
@Retention(AnnotationRetention.SOURCE)
annotation class ProductType {
    /**
     * PurchaseReq uses SUBSCRIPTION by default and CONSUMABLES for createConsumablesReq.
     */
    companion object {
        const val CONSUMABLES = 0
        const val NON_CONSUMABLES = 1
        const val SUBSCRIPTION = 2
    }
}
