/*
 * Describes one subscription product. Only productId is required, and the defaults leave it shown,
 * unselected and at sort index 0.
 */
package com.ralbenex.accountservices

data class GoogleSubProductBean(
    val productId: String,
    val sorterIndex: Int = 0,
    val superScriptUseDiscount: Boolean= false,
    val customSuperscriptStr: String? = null,
    val isDefaultSelection: Boolean  = false,
    val isShow: Boolean = true,
)
