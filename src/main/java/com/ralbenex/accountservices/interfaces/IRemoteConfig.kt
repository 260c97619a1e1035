/*
 * Declares the remotely supplied settings that the account services read: the
 * login-before-membership switch, uninstall-menu discount values, the base link, membership page
 * options and product id lists. init and initGoodReputation take the caller's coroutine scope and
 * report back through an InitCallback.
 */
package com.ralbenex.accountservices.interfaces

import kotlinx.coroutines.CoroutineScope
import unnamed.InitCallback

interface IRemoteConfig {

    /** 登陆前置 开关 */
    val loginBeforeMemPage: Boolean

    /** 是否开启了优惠券 */
    val isUninstallMenuDiscount: Boolean

    val uninstallMenuDiscountProductId: String?

    val uninstallMenuDiscountPoint: Double?

    /** 基础链接 */
    val baseRoot: String

    val uninstallMenuDiscount: String?

    /** 是否查询服务端配置 */
    val isQueryAppConfig: Boolean

    val consumeUmengPayType: String

    val memBackBtnVisible: Boolean

    val memAutoOpen: Int

    val hwAllPds: List<String>

    val hwPrePds: List<String>

    val hwSubPds: List<String>

    /** 配置获取初始化 */
    fun init(
        appName: String,
        channelName: String,
        isDomestic: Boolean,
        scope: CoroutineScope,
        callBack: InitCallback,
    )

    /** 好评初始化 */
    fun initGoodReputation(
        appName: String,
        scope: CoroutineScope,
        callBack: InitCallback
    )
}
