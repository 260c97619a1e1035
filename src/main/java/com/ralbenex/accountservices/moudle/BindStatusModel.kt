/*
 * Wraps a nullable BindStatusData and parcels it as a presence flag, followed by the data's own
 * fields inline only when data is present.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcel
import android.os.Parcelable

class BindStatusModel(var data: BindStatusData? = null) : BaseModel(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                data?.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BindStatusModel> {
        /**
         * Reads the flag first; on 1, BindStatusData.createFromParcel continues from the current
         * position. For example, null data leaves only 0 in the parcel, which reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) =
                BindStatusModel(
                        if (parcel.readInt() == 0) null else BindStatusData.createFromParcel(parcel))

        override fun newArray(size: Int): Array<BindStatusModel?> = arrayOfNulls(size)
    }

}
