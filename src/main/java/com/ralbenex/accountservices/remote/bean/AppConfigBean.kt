package com.ralbenex.accountservices.remote.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable response holding one AppConfigDataBean beside the inherited code and msg. Only data
 * is written to the parcel, so code and msg come back at their defaults; the companion named
 * CREATOR supplies the static field that Android looks up.
 */
data class AppConfigBean(val data: AppConfigDataBean? = null) : BaseModelV2(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
    }

    companion object CREATOR : Parcelable.Creator<AppConfigBean> {
        override fun createFromParcel(parcel: Parcel): AppConfigBean {
            return AppConfigBean(parcel.readParcelable(AppConfigBean::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<AppConfigBean?> {
            return arrayOfNulls(size)
        }
    }

}
