package com.ralbenex.accountservices.remote.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable wrapper around a typed config payload, with the code and msg fields from BaseModelV2.
 * Only data is written to the parcel, so code and msg come back at their defaults, and reading
 * always yields AppConfig<AppConfigDataBean>.
 */
data class AppConfig<T : AppConfigDataBean>(val data: T? = null) : BaseModelV2(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppConfig<*>> {
            override fun createFromParcel(parcel: Parcel): AppConfig<*> {
                // The class loader of AppConfig is used to find the payload's class.
                return AppConfig<AppConfigDataBean>(parcel.readParcelable(AppConfig::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<AppConfig<*>?> {
                return arrayOfNulls(size)
            }
        }
    }

}
