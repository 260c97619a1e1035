/*
 * String keys for where a verification code is sent, either the phone or the email.
 */
package com.ralbenex.accountservices.api.v2

import kotlin.annotation.AnnotationRetention

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class SendCodeModeType {
    companion object {
        const val MOBILE_CODE = "mobile_code" // 手机验证码

        const val EMAIL_CODE = "email_code" // 邮箱验证码

    }
}
