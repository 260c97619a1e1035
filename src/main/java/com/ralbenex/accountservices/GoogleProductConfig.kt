/*
 * Pairs the subscription and in-app product lists, and either list may be empty.
 */
package com.ralbenex.accountservices

data class GoogleProductConfig(
    val subs: List<GoogleSubProductBean>,
    val inapps: List<GoogleInAppProductBean>,
)
