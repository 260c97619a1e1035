/*
 * Int codes for payment channels, covering both one-off payment and subscription.
 */
package com.ralbenex.accountservices.api.v2

import kotlin.annotation.AnnotationRetention

/**
 * 支付类型
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class PayType {
    companion object {
        const val ALIPAY_PAY = 1        // 支付宝支付
        const val WECHAT_PAY = 2        // 微信支付
        const val XIAOMI_PAY = 3        // 小米
        const val VIVO_PAY = 4          // vivo
        const val OPPO_PAY = 5          // oppo
        const val MEIZU_PAY = 6         // 魅族
        /**
         * Numbering jumps from 6 to 10, and 7 to 9 have no constant.
         */
        const val HUAWEI_PAY = 10       // 华为支付

        const val HUAWEI_SUB = 11       // 华为订阅支付


        /**
         * 21 sits among the 10 to 16 values, so the codes are not in numeric order.
         */
        const val HUAWEI_PAY_1 = 21     // [对标国内] 华为支付


        const val ALI_SUB = 12        // 支付宝订阅支付


        const val GOOGLE_PAY = 13       // 谷歌支付
        const val GOOGLE_SUB = 14       // 谷歌订阅支付


      /**
       * These take 15 and 16, the next values after GOOGLE_SUB.
       */
      const val STRIPE_CARD_PAY = 15  // Stripe 绑卡支付
      const val XIAOMI_SUB = 16        // 小米订阅支付
    }
}
