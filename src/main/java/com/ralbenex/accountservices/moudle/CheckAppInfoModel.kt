/*
 * Wraps a nullable CheckAppInfoData and parcels it as an int presence flag, 0 or 1. The data's
 * fields follow only when the flag is 1.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcel
import android.os.Parcelable

class CheckAppInfoModel(
        var data: CheckAppInfoData? = null,
) : BaseModel(), Parcelable {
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

    companion object CREATOR : Parcelable.Creator<CheckAppInfoModel> {
        /**
         * On 1, CheckAppInfoData.createFromParcel reads on from the same parcel position, so the
         * flag must be consumed first.
         */
        override fun createFromParcel(parcel: Parcel) =
                CheckAppInfoModel(
                        if (parcel.readInt() == 0) null else CheckAppInfoData.createFromParcel(parcel))

        override fun newArray(size: Int): Array<CheckAppInfoModel?> = arrayOfNulls(size)
    }
}
