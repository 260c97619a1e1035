/*
 * Parcelable record of which login channels are bound, plus related ids and the mobile number.
 * writeToParcel writes the five booleans as ints and then the three nullable strings.
 * createFromParcel reads them by position into the constructor, so the field order in both methods
 * must match the constructor's parameter order.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcel
import android.os.Parcelable
import unnamed.ContinuationHelper

data class BindStatusData(
        var isBindQQ: Boolean = false,
        var isBindMobile: Boolean = false,
        var isBindHuawei: Boolean = false,
        var isBindWechat: Boolean = false,
        var isBindXiaomi: Boolean = false,

        var miOpenid: String? = null,
        var hwOpenid: String? = null,
        var mobile: String? = null,
) : ContinuationHelper(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Booleans go out as 1 or 0. For example, isBindQQ = true writes 1, which reads back
            // as 1 != 0, that is true.
            writeInt(if (isBindQQ) 1 else 0)
            writeInt(if (isBindMobile) 1 else 0)
            writeInt(if (isBindHuawei) 1 else 0)
            writeInt(if (isBindWechat) 1 else 0)
            writeInt(if (isBindXiaomi) 1 else 0)
            writeString(miOpenid)
            writeString(hwOpenid)
            writeString(mobile)
        }
    }

    companion object CREATOR : Parcelable.Creator<BindStatusData> {
        /**
         * Any nonzero int reads as true, and a null string written by writeString comes back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel) =
                BindStatusData(
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())

        override fun newArray(size: Int): Array<BindStatusData?> = arrayOfNulls(size)
    }

}
