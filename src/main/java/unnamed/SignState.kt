/*
 * The subscription-signing channel of this install (payType as PurchaseReq.getPurchaseClassV2 gives it:
 * 4 Xiaomi, 16 Huawei, 32 Alipay subscription, 64 Google), from the channel and the pay services
 * registered (AccountHolder's service type mask); 0 when none signs subscriptions here.
 */
package unnamed

import com.ralbenex.accountservices.proxy.req.PayMethod
import com.ralbenex.accountservices.proxy.req.PurchaseReq

class SignState(val payType: Int)

class SignStateFactory(val kind: Int) : () -> SignState {
    override fun invoke(): SignState {
        val holder = AccountHolder.getInstance()
        val mask = holder.initializer.holder.serviceFlags.typeMask
        val channel = holder.privacyConfig.channelConfig?.channel
        val method = when {
            ChannelInfo.huaweiChannels.contains(channel) && mask and (1 shl PayMethod.HUAWEIIAP) != 0 -> PayMethod.HUAWEIIAP
            ChannelInfo.xiaomiChannels.contains(channel) && mask and (1 shl PayMethod.XIAOMIPAY) != 0 -> PayMethod.XIAOMIPAY
            mask and (1 shl PayMethod.ALISUB) != 0 -> PayMethod.ALISUB
            else -> PayMethod.NONE
        }
        return SignState(if (method == PayMethod.NONE) 0 else PurchaseReq().setPayMethod(method).getPurchaseClassV2())
    }
}
