/*
 * String keys that choose whether a password reset code goes to the phone or to the email.
 */
package com.ralbenex.accountservices.api.v2

import kotlin.annotation.AnnotationRetention

/**
 * 重置密码类型
 * 包括：手机-重置密码、邮箱-重置密码
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class RestPwdType {
    companion object {
        const val MOBILE_CODE = "mobile_code" // 手机验证码-重置手机登录密码

        const val EMAIL_CODE = "email_code" // 邮箱验证码-重置邮箱登录密码

    }
}
