/*
 * Holds one discount offer (product id, numeric point value and display text) and can be written
 * to and rebuilt from an Android Parcel, so it can travel in Intents or Bundles.
 */
package com.ralbenex.accountservices.remote.bean

import android.os.Parcel
import android.os.Parcelable

data class UninstallMenuDiscountBean(
    val discountProductId: String,
    val discountPoint: Double,
    val discount: String
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountProductId)
        parcel.writeDouble(discountPoint)
        parcel.writeString(discount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UninstallMenuDiscountBean> {
        /**
         * Fields are read back in the same order writeToParcel wrote them (string, double,
         * string); a null string here throws at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): UninstallMenuDiscountBean {
            return UninstallMenuDiscountBean(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UninstallMenuDiscountBean?> {
            return arrayOfNulls(size)
        }
    }
}
