/*
 * String keys for local login methods. "mobile_code" and "email_code" recur in the other send-code
 * types here, so a bare value does not tell which type it came from.
 */
package com.ralbenex.accountservices.api.v2

import kotlin.annotation.AnnotationRetention

/**
 * 本地登录类型
 * 包括：短信验证码登录、账号密码登录、邮箱验证码登录、邮箱密码登录。注意不做一键登录
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class LocalLoginType {
    companion object {
        const val MOBILE_CODE = "mobile_code" // 手机验证码登录

        const val MOBILE = "mobile" // 手机 - 密码登录

        const val EMAIL_CODE = "email_code" // 邮箱验证码登录

        const val EMAIL = "email" // 邮箱 - 密码登录

    }
}
