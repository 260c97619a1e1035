/*
 * String keys for third-party accounts. They match the third-party strings in RegisterLoginAllType
 * and, except for WECHAT_PUBLIC, those in UnBindType.
 */
package com.ralbenex.accountservices.api.v2

import kotlin.annotation.AnnotationRetention

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class ThirdPartyType {
    companion object {
        const val WECHAT = "wechat" // 微信
        const val WECHAT_PUBLIC = "wechat_public" // 微信公众号
        const val QQ = "qq" // QQ
        const val HUAWEI = "huawei" // 华为

        const val XIAOMI = "xiaomi" // 小米

        const val GOOGLE = "google" // Google

        const val FACEBOOK = "facebook" // Facebook
    }
}
