/*
 * Int codes for rights types. The values are not contiguous: they run 0 to 2, 10 to 11, and 99.
 */
package com.ralbenex.accountservices.api.v2

import kotlin.annotation.AnnotationRetention

/**
 * 权益类型
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class RightsType {
    companion object {
        const val M_MBMBER = 0
        const val Y_MBMBER = 1
        const val F_MBMBER = 2
        const val NP = 99
        const val D_MBMBER = 10
        const val W_MBMBER = 11
    }
}
