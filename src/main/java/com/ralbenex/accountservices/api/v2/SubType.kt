/*
 * Int codes 1 to 3. HW and XM are 2 and 3 here, not ThirdPartType's 0 and 1.
 */
package com.ralbenex.accountservices.api.v2

import kotlin.annotation.AnnotationRetention

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class SubType {
    companion object {
        const val ALI = 1
        const val HW = 2
        const val XM = 3
    }
}
