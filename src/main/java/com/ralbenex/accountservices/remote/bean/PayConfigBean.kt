/* The pay section of the remote app config: which pay method ("wx"/"ali") the purchase flow uses by default. */
package com.ralbenex.accountservices.remote.bean

import android.os.Parcel
import android.os.Parcelable

data class PayConfigBean(val consumeUmengPayType: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consumeUmengPayType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PayConfigBean> {
        override fun createFromParcel(parcel: Parcel) = PayConfigBean(parcel.readString())
        override fun newArray(size: Int): Array<PayConfigBean?> = arrayOfNulls(size)
    }
}
