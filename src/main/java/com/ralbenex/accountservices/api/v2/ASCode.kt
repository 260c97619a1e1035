/*
 * Lists the unified result codes as Int constants on a source-retained annotation, so callers
 * compare a returned code against these names. Codes fall in three bands: 1005 to 1042 for
 * account, login, third-party and payment errors, 3203 to 3205 for QR code login states, and 2201
 * to 2202 for forced binding of a phone or email. Several numbers in the first band, such as 1031,
 * 1039 and 1040, have no constant here, so check a new code against every existing value to keep
 * it unique.
 */
package com.ralbenex.accountservices.api.v2

import kotlin.annotation.AnnotationRetention

/**
 * 统一返回码
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class ASCode {
    /**
     * Entries are grouped by meaning rather than by number. For example, 1019 sits after 1020, and
     * the per-platform grant and user-info failures from 1021 to 1029 sit apart from the
     * not-configured codes 1032 to 1036. Each const val is inlined into calling code at compile
     * time, so a changed value takes effect only after callers are rebuilt.
     */
    companion object {
        /**
         * 参数错误用户提示
         */
        const val CODE_PARAMETER_ERROR = 1005

        /**
         * 验证码发送错误
         */
        const val CODE_VERIFICATION_CODE_SEND_ERROR = 1006

        /**
         * 旧密码错误
         */
        const val CODE_OLD_PWD_ERROR = 1009

        /**
         * 账号或密码错误
         */
        const val CODE_ACCOUNT_OR_PWD_ERROR = 1011

        /**
         * 账号已被注册
         */
        const val CODE_ACCOUNT_HAS_REGISTERED = 1012

        /**
         * 一键登录未配置
         */
        const val CODE_ONE_KEY_LOGIN_NO_CONFIG_ERROR = 1013

        /**
         * 验证码错误
         */
        const val CODE_VERIFICATION_CODE_ERROR = 1014

        /**
         * 账号不存在
         */
        const val CODE_ACCOUNT_NOT_EXITS = 1015

        /**
         * 一键登录获取授权失败
         */
        const val CODE_ONE_KEY_LOGIN_AUTH_ERROR = 1016

        /**
         * 正在使用三方绑定目标渠道账号
         */
        const val CODE_ACCOUNT_BINDS_TARGET_CHANNEL = 1017

        /**
         * 用户被封
         */
        const val CODE_BANNED = 1018

        /**
         * 微信扫码未配置,或微信扫码授权失败，或微信扫码信息获取失败
         */
        const val CODE_WX_SCAN_CODE_ERROR = 1020

        /**
         * 目标账号已绑定其他账号
         */
        const val CODE_TARGET_ACCOUNT_ALREADY_BOUND = 1019

        /**
         * 未配置 FACEBOOK
         */
        const val CODE_FACEBOOK_GRANT_ERROR = 1021

        /**
         * 未配置 QQ，或 QQ 授权失败
         */
        const val CODE_QQ_GRANT_ERROR = 1022

        /**
         * QQ 获取用户信息失败
         */
        const val CODE_QQ_GET_USERINFO_ERROR = 1023

        /**
         * 未配置 小米, 或小米授权失败
         */
        const val CODE_XM_GRANT_ERROR = 1024

        /**
         * 小米获取用户信息失败
         */
        const val CODE_XM_GET_USERINFO_ERROR = 1025

        /**
         * 未配置 华为, 或华为授权失败
         */
        const val CODE_HW_GRANT_ERROR = 1026

        /**
         * 华为获取用户信息失败
         */
        const val CODE_HW_GET_USERINFO_ERROR = 1027

        /**
         * 未配置 谷歌, 或谷歌授权失败
         */
        const val CODE_GOOGLE_GRANT_ERROR = 1028

        /**
         * 谷歌获取用户信息失败
         */
        const val CODE_GOOGLE_GET_USERINFO_ERROR = 1029

        /**
         * 微信获取用户信息失败
         */
        const val CODE_WX_GET_USERINFO_ERROR = 1030

        /**
         * QQ 未配置
         */
        const val CODE_QQ_NO_CONFIG_ERROR = 1032

        /**
         * 小米 未配置
         */
        const val CODE_XM_NO_CONFIG_ERROR = 1033

        /**
         * 华为 未配置
         */
        const val CODE_HW_NO_CONFIG_ERROR = 1034

        /**
         * Google 未配置
         */
        const val CODE_GOOGLE_NO_CONFIG_ERROR = 1035

        /**
         * 微信 未配置
         */
        const val CODE_WX_NO_CONFIG_ERROR = 1036

        /**
         * 创建支付订单失败, 非服务订单错误
         */
        const val CODE_ORDER_ERROR = 1037

        /**
         * 基础支付未配置
         */
        const val CODE_BASIC_PAY_NO_CONFIG_ERROR = 1038

        /**
         * 基础未配置
         */
        const val CODE_BASIC_NO_CONFIG_ERROR = 1041

        /**
         * 商品信息未配置
         */
        const val CODE_PRODUCT_LIST_NO_CONFIG_ERROR = 1042


        /*********二维码相关************************************/

        /**
         * 二维码失效
         */
        const val CODE_QR_CODE_LOSE_EFFICACY = 3203

        /**
         * 二维码正在授权
         */
        const val CODE_QR_CODE_AUTH_ING =3204

        /**
         * 二维码未授权
         */
        const val CODE_QR_CODE_UNAUTHORIZED =3205



        /*********自系统相关************************************/

        /**
         * 强制绑定手机号
         */
        const val CODE_SYS_FORCE_BIND_MOBILE = 2201
        /**
         * 强制绑定邮箱
         */
        const val CODE_SYS_FORCE_BIND_EMAIL = 2202
    }
}
