/*
 * String keys for where the code goes when the account's phone or email is being changed.
 */
package com.ralbenex.accountservices.api.v2

import kotlin.annotation.AnnotationRetention

/**
 * 本地修改账号发送验证码类型
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class ModifyLocalAccSendCodeType {
    companion object {
        const val MOBILE_CODE = "mobile_code" // 修改账号手机

        const val EMAIL_CODE = "email_code" // 修改账号邮箱

    }
}
