/*
 * Parcelable response base with an integer code, -1 by default, and an optional message, written
 * as an int and then a string and read back in that same order.
 */
package com.ralbenex.accountservices.remote.bean

import android.os.Parcel
import android.os.Parcelable

open class BaseModelV2(var code: Int = -1, var msg: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BaseModelV2> {
        /**
         * The order must match writeToParcel: the int code first, then msg, which may be null.
         */
        override fun createFromParcel(parcel: Parcel): BaseModelV2 = BaseModelV2(
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<BaseModelV2?> = arrayOfNulls(size)
    }

}
