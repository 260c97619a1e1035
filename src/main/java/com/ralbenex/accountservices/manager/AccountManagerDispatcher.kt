/*
 * Defines the SMS code purpose values as string constants nested in SMSType. Its SOURCE retention
 * keeps the annotation out of compiled classes. The codes are strings, so LOGIN is "1", not the
 * number 1.
 */
package com.ralbenex.accountservices.manager

class AccountManagerDispatcher {

    @Retention(AnnotationRetention.SOURCE)
    annotation class SMSType {
        companion object {

            /** 登陆 */
            const val LOGIN = "1"

            /** 绑定手机号 */
            const val BIND_PHONE = "2"

            /** 重置密码 */
            const val RESET = "3"

            /** 修改密码 */
            const val UPDATE_PSD = "4"

            /** 验证码注册 */
            const val REGISTER = "5"

            /** 三方登陆绑定验证码 */
            const val THREE_BIND = "6"
        }
    }

}
