/*
 * Base response model carrying a code, which defaults to -1, and an optional message. It is
 * parcelled as code then msg, and createFromParcel reads them back in that same order, which must
 * stay in step.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcel
import android.os.Parcelable

open class BaseModel(var code: Int = -1, var msg: String? = null) : Parcelable {
    fun create() {}

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(code)
            writeString(msg)
        }
    }

    companion object CREATOR : Parcelable.Creator<BaseModel> {
        override fun createFromParcel(parcel: Parcel) = BaseModel(parcel.readInt(), parcel.readString())
        override fun newArray(size: Int): Array<BaseModel?> = arrayOfNulls(size)
    }

}
