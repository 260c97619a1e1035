/*
 * Integer constants that name each payment method, checked by lint through the IntDef annotation.
 * Several values are also bit positions: createConsumablesReq tests bit payMethod of the
 * configured flags, for example HUAWEIIAP 7 against 0x80.
 */
package com.ralbenex.accountservices.proxy.req

import androidx.annotation.IntDef

/**支付方式
 */
@IntDef(
    PayMethod.NONE,
    PayMethod.ALIPAY,
    PayMethod.WXPAY,
    PayMethod.XIAOMIPAY,
    PayMethod.OPPO,
    PayMethod.VIVO,
    PayMethod.MEIZU,
    PayMethod.HUAWEIIAP,
    PayMethod.ALISUB,
    PayMethod.Google,
    PayMethod.HWPAY,
)
/**
 * SOURCE retention keeps the annotation out of the compiled classes; it only guides lint.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PayMethod {
    companion object {
        const val NONE = 0
        const val ALIPAY = 1
        const val WXPAY = 2
        const val XIAOMIPAY = 3
        const val OPPO = 4
        const val VIVO = 5
        const val MEIZU = 6
        const val HUAWEIIAP = 7
        const val ALISUB = 8//支付宝订阅
        const val Google = 9//google 支付
        const val HWPAY = 10
    }
}
