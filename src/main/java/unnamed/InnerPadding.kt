/*
 * Builds the purchase request of a product: id (pid as an integer), name, price, price type by
 * product type (1201 → 1, 1101 → 2, else 0), the product's pay type, and the pay method: Alipay
 * subscription for pay type 12; else by the pay services registered (one bit per PayMethod in
 * AccountHolder's service type mask): OPPO, vivo, Alipay or WeChat Pay when not both of Alipay and
 * WeChat Pay are there; with both, the remote config's consumeUmengPayType ("wx"/"ali") for one-off
 * products, else the user's choice (choose: the page's pay-method dialog, MemViewController.choosePayMethod
 * or MemComposeViewModel.requestPaymentMethod); null (no purchase) when the user makes none.
 */
package unnamed

import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.accountservices.proxy.req.PayMethod
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import kotlinx.coroutines.CoroutineScope

class InnerPadding(val choose: suspend (ProductDataV2) -> Int, val product: ProductDataV2) : suspend (CoroutineScope) -> PurchaseReq? {
    override suspend fun invoke(scope: CoroutineScope): PurchaseReq? {
        val request = PurchaseReq().setShowLoadDialog(true).setShowToast(true).setProductDataV2(product)
        product.pid?.let { request.setProductId(it.toInt().toString()) }
        request.setProductName("${product.subject}-${product.title}").setProductPrice(product.price)
        request.setPriceType(
            when (product.productType) {
                1201 -> 1
                1101 -> 2
                else -> 0
            }
        )
        product.payType?.let { request.setPayType(it) }
        if (product.payType == 12) return request.setPayMethod(PayMethod.ALISUB)
        val flags = AccountHolder.getInstance().initializer.holder.serviceFlags.typeMask
        if (flags and 2 == 0 || flags and 4 == 0) {
            when {
                flags and 0x10 != 0 -> request.setPayMethod(PayMethod.OPPO)
                flags and 0x20 != 0 -> request.setPayMethod(PayMethod.VIVO)
                flags and 2 != 0 -> request.setPayMethod(PayMethod.ALIPAY)
                flags and 4 != 0 -> request.setPayMethod(PayMethod.WXPAY)
            }
            return request
        }
        if (product.productType == 1001 || product.productType == 1002) {
            when (AccountHolder.getInstance().initializer.remoteConfig?.consumeUmengPayType) {
                "wx" -> return request.setPayMethod(PayMethod.WXPAY)
                "ali" -> return request.setPayMethod(PayMethod.ALIPAY)
            }
        }
        val method = choose(product)
        return if (method != 0) request.setPayMethod(method) else null
    }
}
