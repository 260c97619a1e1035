/*
 * Holds the product IDs for the splash subscription page and rejects bad input when it is built.
 */
package com.ralbenex.accountservices

/**
 * 开屏订阅页配置
 *
 * @property productIds 以订阅形式购买的商品ID
 */
data class SplashSubscriptionConfig(
    val productIds: List<String>
) {
    /**
     * An empty list or any blank ID such as "  " throws IllegalArgumentException, so a built
     * config always holds at least one non-blank ID.
     */
    init {
        if (productIds.isEmpty()) {
            throw IllegalArgumentException("开屏订阅页 productIds 不能为空")
        }
        if (productIds.isNotEmpty()) {
            for (productId in productIds) {
                if (productId.isBlank()) {
                    throw IllegalArgumentException("开屏订阅页 productIds 不能包含空值")
                }
            }
        }
    }
}
