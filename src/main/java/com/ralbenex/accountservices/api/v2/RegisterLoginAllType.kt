/*
 * String keys for every register and login method. The third-party strings are the same as in
 * ThirdPartyType, so one value can be checked against either.
 */
package com.ralbenex.accountservices.api.v2

import kotlin.annotation.AnnotationRetention

/**
 * 所有注册登录类型
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class RegisterLoginAllType {
    companion object {
        const val MOBILE_CODE = "mobile_code" // 手机验证码登录

        /**
         * This one-key login is left out of LocalLoginType, and neither password method appears in
         * this list.
         */
        const val MOBILE_QUICK = "mobile_quick" // 一键登录

        const val EMAIL_CODE = "email_code" // 邮箱验证码登录

        const val WECHAT = "wechat" // 微信登录

        const val WECHAT_PUBLIC = "wechat_public" // 微信公众号登录

        const val QQ = "qq" // QQ 登录

        const val HUAWEI = "huawei" // 华为登录

        const val XIAOMI = "xiaomi" // 小米登录

        const val FACEBOOK = "facebook" // Facebook 登录

        const val GOOGLE = "google" // Google 登录
    }
}
