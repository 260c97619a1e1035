/* The triple-screen section of the remote app config: whether it is switched on. */
package com.ralbenex.accountservices.remote.bean

import android.os.Parcel
import android.os.Parcelable

data class TripleScreenConfig(val open: Boolean = false) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (open) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TripleScreenConfig> {
        override fun createFromParcel(parcel: Parcel) = TripleScreenConfig(parcel.readInt() != 0)
        override fun newArray(size: Int): Array<TripleScreenConfig?> = arrayOfNulls(size)
    }
}
