/*
 * Builds a payment request: a chain of setters fills private fields that are read back through
 * getters, and each setter returns the same object. createConsumablesReq picks the payment method
 * from the channel and the enabled-method flags in AccountHolder's config, then sets up a
 * consumable purchase. getPurchaseClassV2 maps the chosen PayMethod to a ProductsClass value.
 * Parceling carries no fields, so a request passed through a Parcel arrives with every default.
 */
package com.ralbenex.accountservices.proxy.req

import android.os.Parcel
import android.os.Parcelable
import com.ralbenex.accountservices.moudle.v2.OrderData
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import kotlin.reflect.KFunction0
import unnamed.AccountHolder
import unnamed.ChannelInfo

/**
 * 调用支付的请求
 *
 */
open class PurchaseReq() : Parcelable {
    private var _productDataV2: ProductDataV2? = null

    private var _orderDataV2: OrderData? = null

    private var _isManagedGoods: Boolean = true

    private var _payMethod: Int = PayMethod.NONE

    private var _productId: String = ""

    private var _productName: String = ""

    private var _productPrice: Double = 0.0

    private var _showToast: Boolean = false

    private var _showLoadDialog: Boolean = false

    /**
     * Null until setPayType is called.
     */
    private var _payType: Int? = null

    /**
     * Defaults to a subscription; createConsumablesReq switches it to CONSUMABLES.
     */
    private var _priceType: Int = ProductType.SUBSCRIPTION

    private var _developerPayload: String = ""

    /**
     * Returns a reference to getPurchaseClassV2, not its result; the caller has to invoke it to
     * get the value.
     */
    @kotlin.Deprecated("请使用getPurchaseClassV2()方法替代，后续版本将移除getPurchaseClass()方法")
    fun getPurchaseClass(): KFunction0<Int> {
        return ::getPurchaseClassV2
    }

    /**
     * Maps the pay method to a ProductsClass value, for example ALISUB 8 gives 0x20 (AliSub) and
     * NONE 0 gives 1; every method not listed, such as ALIPAY or WXPAY, gives normal 2.
     */
    fun getPurchaseClassV2(): Int {
        return when (_payMethod) {
            PayMethod.XIAOMIPAY -> {
                0x04
            }

            PayMethod.HUAWEIIAP -> {
                0x10
            }

            PayMethod.ALISUB -> {
                0x20
            }

            PayMethod.Google -> {
                0x40
            }

            PayMethod.NONE -> ProductsClass.NONE
            else -> ProductsClass.normal
        }
    }

    val productName: String
        get() = _productName

    /**
     * Returns the price most recently given to setProductPrice.
     */
    val productPrice: Double
        get() = _productPrice

    val productId: String
        get() = _productId

    val productDataV2: ProductDataV2?
        get() = _productDataV2

    val payMethod: Int
        get() = _payMethod

    val showToast: Boolean
        get() = _showToast

    val showLoadDialog: Boolean
        get() = _showLoadDialog

    val payType: Int?
        get() = _payType

    val priceType: Int
        get() = _priceType

    val developerPayload: String
        get() = _developerPayload

    val orderDataV2: OrderData?
        get() = _orderDataV2

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a marker int is written; none of the request's fields go into the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Each setter returns this so calls can be chained, as createConsumablesReq does.
     */
    fun setDeveloperPayload(developerPayload: String): PurchaseReq {
        _developerPayload = developerPayload
        return this
    }

    fun setPriceType(priceType: Int): PurchaseReq {
        _priceType = priceType
        return this
    }

    fun setPayType(payType: Int): PurchaseReq {
        this._payType = payType
        return this
    }

    fun setShowLoadDialog(showLoadDialog: Boolean): PurchaseReq {
        this._showLoadDialog = showLoadDialog
        return this
    }

    fun setShowToast(showToast: Boolean): PurchaseReq {
        this._showToast = showToast
        return this
    }

    fun setPayMethod(payMethod: Int): PurchaseReq {
        _payMethod = payMethod
        return this
    }

    fun setProductId(productId: String): PurchaseReq {
        _productId = productId
        return this
    }

    fun setProductName(productName: String): PurchaseReq {
        _productName = productName
        return this
    }

    fun setProductPrice(productPrice: Double): PurchaseReq {
        _productPrice = productPrice
        return this
    }

    fun setProductDataV2(productDataV2: ProductDataV2): PurchaseReq {
        _productDataV2 = productDataV2
        return this
    }


    fun setOrderDataV2(orderDataV2: OrderData): PurchaseReq {
        _orderDataV2 = orderDataV2
        return this
    }

    companion object {

        @JvmStatic
        fun createConsumablesReq(productId: String, productName: String, productPrice: Double): PurchaseReq {

            // Checks channels in a fixed order, and a channel's method is used only if its bit is
            // set in flags; for example a Huawei channel with flags 0x80 gives HUAWEIIAP, while
            // the same channel with flags 0 falls back to ALIPAY, which does not test any bit.
            val reqInternal: () -> Int = {

                val config = AccountHolder.getInstance()

                //flags 的第 payMethod 位表示对应支付方式是否开启
                val flags = config.initializer.holder.serviceFlags.typeMask

                val channelConfig = config.privacyConfig.channelConfig as ChannelInfo

                if (ChannelInfo.huaweiChannels.contains(channelConfig.channel) && (flags and 0x80) != 0) {
                    PayMethod.HUAWEIIAP
                } else if (ChannelInfo.xiaomiChannels.contains(channelConfig.channel) && (flags and 0x08) != 0) {
                    PayMethod.XIAOMIPAY
                } else if (ChannelInfo.vivoChannels.contains(channelConfig.channel) && (flags and 0x20) != 0) {
                    PayMethod.VIVO
                } else if (ChannelInfo.oppoChannels.contains(channelConfig.channel) && (flags and 0x10) != 0) {
                    PayMethod.OPPO
                } else if (channelConfig.isGoogleChannel() && (flags and 0x200) != 0) {
                    PayMethod.Google
                } else {
                    PayMethod.ALIPAY
                }

            }

            // The payment method is decided once, when the request is built, from the config at
            // that moment.
            return PurchaseReq()
                .setPayMethod(reqInternal.invoke())
                .setShowToast(true)
                .setShowLoadDialog(true)
                .setProductId(productId)
                .setProductName(productName)
                .setProductPrice(productPrice)
                .setPriceType(ProductType.CONSUMABLES)
        }


        /**
         * The static CREATOR field Android looks up to rebuild PurchaseReq from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaseReq> {
            override fun createFromParcel(parcel: Parcel): PurchaseReq {
                // Reads the marker written by writeToParcel and returns a new request with default
                // values.
                parcel.readInt()//不判断任何属性留个壳子
                return PurchaseReq()
            }

            override fun newArray(size: Int): Array<PurchaseReq?> {
                return arrayOfNulls(size)
            }
        }
    }

}
