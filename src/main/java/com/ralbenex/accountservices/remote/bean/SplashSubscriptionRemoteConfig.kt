/* The splash subscription section of the remote app config: whether the splash offer shows, and its products. */
package com.ralbenex.accountservices.remote.bean

import android.os.Parcel
import android.os.Parcelable

data class SplashSubscriptionRemoteConfig(
    val open: Boolean = false,
    val productIds: List<String>? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (open) 1 else 0)
        parcel.writeStringList(productIds)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SplashSubscriptionRemoteConfig> {
        override fun createFromParcel(parcel: Parcel) =
            SplashSubscriptionRemoteConfig(parcel.readInt() != 0, parcel.createStringArrayList())

        override fun newArray(size: Int): Array<SplashSubscriptionRemoteConfig?> = arrayOfNulls(size)
    }
}
