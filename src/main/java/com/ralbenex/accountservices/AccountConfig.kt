/*
 * Groups Int codes for third-party channels under a source-retained annotation, so the annotation
 * itself carries no runtime data.
 */
package com.ralbenex.accountservices

import kotlin.annotation.AnnotationRetention

class AccountConfig {
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class ThirdPartType {
        companion object {
            /**
             * The only negative value, since the channels count up from 0.
             */
            const val NON = -1      // 未设置
            const val HW = 0        // 华为
            const val XM = 1        // 小米
            const val QQ = 2        // QQ
            const val WX = 3        // 微信
            const val Google = 4    // Google
        }
    }
}
