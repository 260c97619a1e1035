/*
 * Parcelable update-check result holding a download URL, version strings, two int flags and update
 * notes. writeToParcel writes updateUrl, lastVersion and minVersion, then forceUpdate and isUpdate
 * as ints, then updateDesc. createFromParcel reads the same sequence straight into the
 * constructor. Adding a field therefore means changing both methods and the constructor order
 * together.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcel
import android.os.Parcelable

data class CheckAppInfoData(
        var updateUrl: String? = null,//下载APK的地址
        var lastVersion: String? = null,//最新的版本号
        var minVersion: String? = null,//APK的最小版本号
        var forceUpdate: Int = 0,//是否强制更新
        var isUpdate: Int = 0,//是否需要更新
        var updateDesc: String? = null//更新说明

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(updateUrl)
            writeString(lastVersion)
            writeString(minVersion)
            writeInt(forceUpdate)
            writeInt(isUpdate)
            writeString(updateDesc)
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckAppInfoData> {
        /**
         * Strings may be null and read back as null, and the int flags come back exactly as
         * written, with no mapping to booleans.
         */
        override fun createFromParcel(parcel: Parcel) =
                CheckAppInfoData(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString())

        override fun newArray(size: Int): Array<CheckAppInfoData?> = arrayOfNulls(size)
    }
}
