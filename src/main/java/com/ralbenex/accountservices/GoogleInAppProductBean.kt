/*
 * Wraps one in-app product ID as a value type that is compared by its ID.
 */
package com.ralbenex.accountservices

data class GoogleInAppProductBean(
    val productId: String
)
