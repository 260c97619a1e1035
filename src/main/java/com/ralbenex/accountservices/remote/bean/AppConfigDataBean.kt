/*
 * Parcelable group of four optional remote-config sections: uninstall discount, triple-screen, pay
 * and splash subscription. Each section is written inline after a presence int, and
 * createFromParcel reads them back through each section's own CREATOR in the same order. The
 * section order and the 0/1 markers form the parcel format, so writing and reading must change
 * together.
 */
package com.ralbenex.accountservices.remote.bean

import android.os.Parcel
import android.os.Parcelable

open class AppConfigDataBean(
    open val uninstallMenuDiscount: UninstallMenuDiscountBean? = null,
    open val tripleScreenConfig: TripleScreenConfig? = null,
    open val payConfig: PayConfigBean? = null,
    open val splashSubscriptionConfig: SplashSubscriptionRemoteConfig? = null,
) :
    Parcelable {

    /**
     * Writes in fixed order: a 1 followed by the section's own fields, or just 0 when it is null.
     * For example, only payConfig set gives 0, 0, 1, payConfig's fields, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val uninstallMenuDiscount = this.uninstallMenuDiscount
        if (uninstallMenuDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            uninstallMenuDiscount.writeToParcel(parcel, flags)
        }
        val tripleScreenConfig = this.tripleScreenConfig
        if (tripleScreenConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tripleScreenConfig.writeToParcel(parcel, flags)
        }
        val payConfig = this.payConfig
        if (payConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payConfig.writeToParcel(parcel, flags)
        }
        val splashSubscriptionConfig = this.splashSubscriptionConfig
        if (splashSubscriptionConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            splashSubscriptionConfig.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written, so this is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppConfigDataBean> {
        /**
         * Reads each marker and then the section in the order written; reading out of order would
         * shift every later field. The result is always the base class, even if a subclass with
         * overridden sections was written.
         */
        override fun createFromParcel(parcel: Parcel): AppConfigDataBean {
            return AppConfigDataBean(
                if (parcel.readInt() == 0) null else UninstallMenuDiscountBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TripleScreenConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PayConfigBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SplashSubscriptionRemoteConfig.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<AppConfigDataBean?> {
            return arrayOfNulls(size)
        }
    }

}
