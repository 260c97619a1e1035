/*
 * Int codes for product kinds, grouped as 1001 and 1002 for consumables, 1101 for subscription and
 * 1201 for non-consumable.
 */
package com.ralbenex.accountservices.api.v2

import kotlin.annotation.AnnotationRetention

/**
 * 商品类型
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class ProductType {
    companion object {
        const val CONSUME = 1001                // 消耗型

        const val NON_CONSUME = 1201            // 非消耗型

        const val CONSUME_MEMBER = 1002         // 消耗型会员

        const val SUBSCRIPTION = 1101           // 订阅型会员

    }
}
