/*
 * String keys for links that can be unbound: mobile and email plus six third-party channels. No
 * key here equals the "wechat_public" string.
 */
package com.ralbenex.accountservices.api.v2

import kotlin.annotation.AnnotationRetention

/**
 * 解绑类型
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class UnBindType {
    companion object {
        const val MOBILE = "mobile" // 手机解绑

        const val EMAIL = "email" // 邮箱解绑

        const val WECHAT = "wechat" // 微信解绑

        const val XIAOMI = "xiaomi" // 小米解绑

        const val HUAWEI = "huawei" // 华为解绑

        const val GOOGLE = "google" // Google解绑

        const val QQ = "qq" // QQ 解绑

        const val FACEBOOK = "facebook" // facebook解除绑定
    }
}
