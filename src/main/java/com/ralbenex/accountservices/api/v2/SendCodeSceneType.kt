/*
 * Int codes 1 to 6 naming why a verification code is sent, from login through to binding a
 * third-party account to a local one.
 */
package com.ralbenex.accountservices.api.v2

import kotlin.annotation.AnnotationRetention

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class SendCodeSceneType {
    companion object {
        const val LOGIN = 1 // 登录

        const val BIND = 2 // 绑定

        const val RESET_PWD = 3 // 重置密码

        const val CHANGE_MOBILE = 4 // 修改账号手机

        const val REGISTER = 5 // 注册

        const val THIRD_BIND_LOCAL = 6 // 三方绑定本地账号
    }
}
