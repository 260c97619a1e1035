/*
 * Integer constants sorting goods by payment channel, checked by lint through IntDef. Every value
 * is a distinct power of two (1 to 0x40), so they can be combined in a bit mask;
 * getPurchaseClassV2 returns these values.
 */
package com.ralbenex.accountservices.proxy.req

import androidx.annotation.IntDef

/**
 * 商品类型，主要使用在支付方式区分
 */
@IntDef(
    ProductsClass.NONE,
    ProductsClass.normal,
    ProductsClass.XiaoMi,
    ProductsClass.Oppo,
    ProductsClass.Huawei,
    ProductsClass.AliSub,
    ProductsClass.Google
)
@Retention(AnnotationRetention.SOURCE)
annotation class ProductsClass {
    companion object {
        const val NONE = 1//无
        const val normal = 2//普通商品
        const val XiaoMi = 0x04//普通小米商品，只与小米搭配使用
        const val Oppo = 0x08//oppo商品
        const val Huawei = 0x10//华为支付类型
        const val AliSub = 0x20//支付宝订阅商品
        const val Google = 0x40//纯商店支付
    }
}
