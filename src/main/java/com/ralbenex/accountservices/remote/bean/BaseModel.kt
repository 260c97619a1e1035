package com.ralbenex.accountservices.remote.bean

import android.os.Parcel
import android.os.Parcelable

 /**
  * Parcelable response base with a string code and an optional message, written and read in the
  * same order: code, then msg.
  */
 open class BaseModel(var code: String="", var msg: String?=null) : Parcelable
 {
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(code)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseModel>
    {
        override fun createFromParcel(parcel: Parcel): BaseModel
        {
            // The code is written from a non-null String, so a parcel made by writeToParcel never
            // gives null here; msg may be null.
            return BaseModel(
                    parcel.readString()!!,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BaseModel?>
        {
            return arrayOfNulls(size)
        }
    }
}
